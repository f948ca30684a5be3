/*
 * Binds the image-reward layout to an ImageRewardViewModel: one observable image URL plus a
 * placeholder feed rewardImage, and clicks on imageView and titleText reach the model. A field
 * change or a new model sets a bit in mDirtyFlags and requests a rebind. executeBindings takes the
 * bits, re-reads the URL, re-registers its observer and reloads the image. The two click listeners
 * are attached only on a full rebind and look up the current model when clicked.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.generated.listener.ClickForwarder;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.preview.ImageRewardViewModel;
import com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt;

public class ImageRewardBindingImpl extends AbstractImageRewardBinding implements ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card has no binding expression, so it is found by id and put in slot 4 of the five
        // slots mapped.
        sViewsWithIds.put(R.id.container_image_reward, 4);
    }
    // bit 0x1: image url field, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    // click listeners forwarding to onClicked with their source id
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ImageRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into five slots and hands them to the private constructor, which
        // casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observable slot used by the image URL. Each cast expects the
        // view type found at that slot.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (CardView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rewardImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickForwarder(this, 2);
        mCallback1 = new ClickForwarder(this, 1);
        // Starts with only the full-rebind bit, which the image mask 0x7 also includes, so the
        // first pass sets listeners and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set; the mask 0x7 used for the image includes it
                // too.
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
    public void setViewModel(ImageRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0x7 but not equal to 0x4, so a new model reloads the image without
            // reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than model returns false; a value of the wrong type fails at the
        // cast.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((ImageRewardViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField reports on set. It marks bit 0x1
     * and returns true so a rebind is scheduled.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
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
        // Snapshot and clear under the lock, so a change during binding sets its bit again for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelImageUrl = null;
        Drawable viewModelImagePlaceholder = null;
        String viewModelImageUrlGet = null;

        ImageRewardViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the URL and placeholder. With no model, both stay null
        // and updateRegistration with null drops the slot's observer.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelImagePlaceholder = viewModel.getImagePlaceholder();
                }
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // The listeners are fixed, so they are set only on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
        // Same mask as the read above, so the image is reloaded whenever the URL was re-read, with
        // null values when there is no model.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingsKt.loadImage(this.rewardImage, viewModelImageUrlGet, viewModelImagePlaceholder);
        }
    }

    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        // Read at click time, so the click reaches the current model, or does nothing if none is
        // set.
        ImageRewardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelFlag = false;

        // Source id 1 is imageView, which calls onImageClicked; id 2 is titleText, which calls
        // onTitleClicked.
        switch(sourceId) {
            case 2: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onTitleClicked();
                }
                break;
            }
            case 1: {
                viewModelFlag = (viewModel) != (null);
                if (viewModelFlag) {


                    viewModel.onImageClicked();
                }
                break;
            }
        }
    }
}
