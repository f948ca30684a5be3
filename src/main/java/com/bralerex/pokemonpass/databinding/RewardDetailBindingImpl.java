/*
 * Keeps a reward detail layout in sync with its view model through bit flags in mDirtyFlags.
 * setViewModel and changes to the observable title string set bits and request a rebind.
 * executeBindings then reads the title and placeholder and hands both to loadImage for
 * rewardImage. Clicks on closeButton reach onClicked through a single ClickForwarder and go to the
 * view model's close handler.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

/**
 * Binds reward details: rewardImage loads an image from viewModel.title with the view model's
 * placeholder, and closeButton forwards clicks.
 */
public class RewardDetailBindingImpl extends RewardDetailBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids mapped, every view in slots 0 to 2 is found by its tag, which is why all
        // three have their tags cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public RewardDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root ConstraintLayout, 1 rewardImage, 2 closeButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the title observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.rewardImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks tested in executeBindings include it.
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
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel ViewModel) {
        this.mVModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7 but not 0x4, so a new view model reloads the image without
            // attaching the click listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0, reported when the title's value is set, marks bit 0x1; returning true
        // asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits and are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String VMViewModelTitleLoadImage = null;
        android.graphics.drawable.Drawable placeholder = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel viewModel = mVModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.placeholder
                    placeholder = viewModel.getPlaceholder();
                }
                // Passing null here, when there is no view model or title, drops the listener on
                // the previous title observable.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            // When the title or view model is missing, loadImage still runs, with a null string
            // and a placeholder that may also be null.
            VMViewModelTitleLoadImage = viewModelTitleGet;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; onClicked reads mVModel when the click happens.
            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.loadImage(this.rewardImage, VMViewModelTitleLoadImage, placeholder);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel viewModel = mVModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the check and the call on one reference; with no view model the
        // click is ignored whatever the sourceId.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
