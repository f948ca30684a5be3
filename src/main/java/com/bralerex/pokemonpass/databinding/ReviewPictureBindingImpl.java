/*
 * Connects the review-picture layout to a ReviewPictureFragmentViewModel so that its two image
 * buttons call back into it. Construction maps the view tree into five slots and clears the layout
 * tags. invalidateAll then sets bit 0x2 and schedules executeBindings, and that pass attaches
 * forwarder 1 to retakeButton and forwarder 2 to saveButton. The view model is read only inside
 * onClicked, so it can be set before or after the first pass.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class ReviewPictureBindingImpl extends ReviewPictureBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-only views: finalImage goes to slot 3 and guideline2 to slot 4. Slot 0 is the root and
     * slots 1 and 2 are the tagged buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralerex.pokemonpass.R.id.finalImage, 3);
        sViewsWithIds.put(com.bralerex.pokemonpass.R.id.guideline2, 4);
    }
    // views
    private final ConstraintLayout mContainer;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ReviewPictureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count that the casts in the private constructor index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private ReviewPictureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.Guideline) bindings[4]
            );
        this.retakeButton.setTag(null);
        this.saveButton.setTag(null);
        // Slot 0 is the root ConstraintLayout; the base class has no field for it, so it is held
        // here.
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        // Called last, once the listener fields exist, since the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x1 is recorded but not tested by executeBindings; notifyPropertyChanged still tells
        // observers of the binding about the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel viewModel = this.viewModel;
        // 0x2 is set only by invalidateAll, so listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retakeButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        // Read into a local once so the null test and the call use the same reference.
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 2 is the second image, which saves; id 1 is the first image, which goes back.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClicked();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
