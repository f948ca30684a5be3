/*
 * Binds the review-picture layout to a ReviewPictureFragmentViewModel and routes taps on the
 * retake and save images to it. The constructor maps five views and keeps the root container
 * locally. invalidateAll then sets flag 0x2 and schedules executeBindings, which attaches
 * forwarder 1 to the retake button and forwarder 2 to the save button. Later taps reach onClicked,
 * which calls the view model stored at tap time; setting a view model does not touch any view.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class ReviewPictureAltBindingImpl extends ReviewPictureBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views get fields only for their ids: finalImage fills slot 3 and guideline2 slot 4,
     * after the root at 0 and the tagged buttons at 1 and 2.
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

    public ReviewPictureAltBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private ReviewPictureAltBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.Guideline) bindings[4]
            );
        this.retakeButton.setTag(null);
        this.saveButton.setTag(null);
        // The root container has no field in ReviewPictureBinding, so it is kept here and untagged
        // like the buttons.
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any pending 0x1 is dropped; 0x2 alone covers everything
                // this binding writes.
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
        synchronized(this) {
            // Only marks the binding pending. executeBindings checks 0x2 alone, so the new view
            // model reaches clicks, not views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false, so the caller knows this layout does not
        // declare it.
        if (variableId != com.bralerex.pokemonpass.BR.viewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.retakeButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review.ReviewPictureFragmentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes either tap a no-op.
        switch(sourceId) {
            // Id 2 saves and id 1 goes back, the same as in the other implementation.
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
