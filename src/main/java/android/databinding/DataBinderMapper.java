/*
 * Passes each of its four calls unchanged to one DataBinderMapperImpl created with this mapper, so
 * binding creation, tag-to-layout lookup and id-to-name conversion are all decided there; the only
 * value set here is TARGET_MIN_SDK.
 */
package android.databinding;

import android.view.View;

import com.bralerex.pokemonpass.DataBinderMapperImpl;

/**
 * The mapper that DataBindingUtil creates; it hands every call to the app's DataBinderMapperImpl.
 */
public class DataBinderMapper {
    /** Read by ViewDataBinding: 14 and up keeps the binding in the root view's dataBinding tag. */
    static final int TARGET_MIN_SDK = 21;

    /**
     * Created once per mapper and never replaced, since the field is final.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return mapper.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return mapper.getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return mapper.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return mapper.convertBrIdToString(id);
    }
}
