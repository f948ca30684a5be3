/*
 * Binds the camera-permission layout to a ScanningPermissionActivityViewModel. The action button's
 * visibility follows the view model's ObservableBoolean, and its clicks call onAllowClicked. Three
 * dirty bits drive executeBindings: 0x1 when the observable changes, 0x2 when a view model is set
 * and 0x4 on invalidateAll. Each pass re-reads getShowButton, re-registers it as observed field 0
 * and converts its value to a visibility; the listener is attached only on 0x4.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ScanningPermissionActivityBindingImpl extends ScanningPermissionActivityBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralerex.pokemonpass.R.id.cameraImage, 2);
        sViewsWithIds.put(com.bralerex.pokemonpass.R.id.instructions, 3);
    }
    // views
    private final android.support.constraint.ConstraintLayout mRoot;
    private final android.view.View.OnClickListener mCallback1;

    public ScanningPermissionActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private ScanningPermissionActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that updateRegistration(0,
        // ...) fills.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 mask, so a full invalidation both re-reads
                // visibility and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningPermissionActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-fetch the observable from this view model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningPermissionActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered in executeBindings; no other slot exists
                // here.
                return onChangeViewModelObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservable(android.databinding.ObservableBoolean ViewModelObservable, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableBoolean.set reports. It sets
            // 0x1, and returning true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving mid-pass sets 0x1 again for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelObservable = null;
        com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningPermissionActivityViewModel viewModel = this.viewModel;
        int viewModelObservableVisibilityInt = 0;
        boolean viewModelObservableB = false;

        // Example: setViewModel leaves 0x2, so this block runs but the 0x4 listener step is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observable
                    viewModelObservable = viewModel.getShowButton();
                }
                // Called even with a null observable, which removes any listener left on the
                // previous view model's observable.
                updateRegistration(0, viewModelObservable);


                // With no view model or observable, false is passed on, so the button gets
                // whatever visibility false converts to.
                if (viewModelObservable != null) {
                    // read viewModel.observable.get()
                    viewModelObservableB = viewModelObservable.get();
                }

                // convertBooleanToVisibility turns the flag into the int passed to setVisibility
                // below.
                viewModelObservableVisibilityInt = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelObservableB);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        // Applied after the listener step; both use the flags snapshot taken at the top.
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setVisibility(viewModelObservableVisibilityInt);
        }
    }

    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningPermissionActivityViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The one listener calls onAllowClicked; a click with a null view model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAllowClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
