/*
 * Drives a secure reward screen from its view model. Two observable image strings feed loadImage
 * for the footer and front-of-card images, three observable booleans set the visibility of
 * redeemText, progressBar and redeemIcon, and three views forward clicks. Each observable has its
 * own bit in mDirtyFlags, as listed at the end of the class. A change to one observable redraws
 * only its view, while a new view model or a full rebind redraws them all. Listeners are attached
 * once per full rebind, and onClicked dispatches on the forwarder's id.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.R;

/**
 * Acting as ClickCallback lets the three ClickForwarder listeners deliver sourceId values 1 to 3
 * to onClicked.
 */
public class SecureRewardBindingImpl extends SecureRewardBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8, the CardView, is located by id and so keeps its tag; the other views are found
        // by tag and have their tags cleared below.
        sViewsWithIds.put(R.id.container_secure_image_reward, 8);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public SecureRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root ConstraintLayout, and 1 to 8 are the views handed to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SecureRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4: the two image strings and the three visibility booleans.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.closeButton.setTag(null);
        this.detailsText.setTag(null);
        this.redeemText.setTag(null);
        this.redeemIcon.setTag(null);
        this.footerImage.setTag(null);
        this.frontOfCardImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        // Note the crossed ids: mCallback2 uses source id 3 (details, on detailsText) and mCallback3
        // uses id 2 (redeem, on redeemText).
        mCallback2 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 3);
        mCallback3 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full rebind re-reads all
                // five observables and attaches all three click listeners.
                mDirtyFlags = 0x40L;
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
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel ViewModel) {
        this.mVModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61 through 0x70, so a new view model reloads both images and
            // all three visibilities; it is not in 0x40, so the listeners stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // model is the only variable accepted; other ids return false.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a localFieldId used with updateRegistration in executeBindings. The
        // casts rely on that pairing: ObservableField for ids 0 and 1, and ObservableBoolean for
        // ids 2 to 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTertiaryVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0, sent when the observable's value is set, marks bit 0x1. The four
        // handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10, and each returns
        // true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryVisible(android.databinding.ObservableBoolean ViewModelPrimaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryVisible(android.databinding.ObservableBoolean ViewModelSecondaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTertiaryVisible(android.databinding.ObservableBoolean ViewModelTertiaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Flags are read and cleared together under the lock, so bits set while this pass runs
            // start a new pass rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String VMViewModelSecureImageFooterLoadImage = null;
        java.lang.String VMViewModelFrontOfCardLoadImage = null;
        boolean viewModelPrimaryVisibleGet = false;
        android.graphics.drawable.Drawable placeholder1 = null;
        android.graphics.drawable.Drawable placeHolder = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelSecondaryVisibleGet = false;
        boolean viewModelTertiaryVisibleGet = false;
        com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel viewModel = mVModel;
        android.databinding.ObservableBoolean viewModelPrimaryVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        int VMViewModelPrimaryVisibleIsVisibleInt = 0;
        android.databinding.ObservableBoolean viewModelSecondaryVisible = null;
        android.databinding.ObservableBoolean viewModelTertiaryVisible = null;
        int VMViewModelSecondaryVisibleIsVisibleInt = 0;
        java.lang.String viewModelTitleGet = null;
        int VMViewModelTertiaryVisibleIsVisibleInt = 0;

        // 0x7f covers all seven bits; each inner mask pairs one field bit with the view model bit
        // 0x20 and the full-rebind bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // The local viewModelTitle holds the secureImageFooter observable. The
                    // placeholder is read alongside it but not observed, so it refreshes only with
                    // the footer, the view model or a full rebind.
                    if (viewModel != null) {
                        // read viewModel.secureImageFooter
                        viewModelTitle = viewModel.getSecureImageFooter();
                        // read viewModel.secureImageFooterPlaceholder
                        placeholder1 = viewModel.getSecureImageFooterPlaceholder();
                    }
                    // Registering the current observable, even null, releases the one from a
                    // previous view model.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.secureImageFooter.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                VMViewModelSecureImageFooterLoadImage = viewModelTitleGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // Here viewModelSubtitle holds secureImageFrontOfCard, registered as local
                    // field 1; its placeholder is read the same unobserved way.
                    if (viewModel != null) {
                        // read viewModel.secureImageFrontOfCard
                        viewModelSubtitle = viewModel.getSecureImageFrontOfCard();
                        // read viewModel.secureImageFrontOfCardPlaceholder
                        placeHolder = viewModel.getSecureImageFrontOfCardPlaceholder();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.secureImageFrontOfCard.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                VMViewModelFrontOfCardLoadImage = viewModelSubtitleGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.redeemButtonVisibility
                        viewModelPrimaryVisible = viewModel.getRedeemButtonVisibility();
                    }
                    updateRegistration(2, viewModelPrimaryVisible);


                    // Without a view model or observable the boolean stays false, and false is
                    // what convertBooleanToVisibility receives for redeemText; the two blocks
                    // below behave the same for progressBar and redeemIcon.
                    if (viewModelPrimaryVisible != null) {
                        // read viewModel.redeemButtonVisibility.get()
                        viewModelPrimaryVisibleGet = viewModelPrimaryVisible.get();
                    }
                // read ViewBindings.convertBooleanToVisibility(viewModel.redeemButtonVisibility.get())
                VMViewModelPrimaryVisibleIsVisibleInt = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelPrimaryVisibleGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.redeemProgressVisibility
                        viewModelSecondaryVisible = viewModel.getRedeemProgressVisibility();
                    }
                    updateRegistration(3, viewModelSecondaryVisible);


                    if (viewModelSecondaryVisible != null) {
                        // read viewModel.redeemProgressVisibility.get()
                        viewModelSecondaryVisibleGet = viewModelSecondaryVisible.get();
                    }
                // read ViewBindings.convertBooleanToVisibility(viewModel.redeemProgressVisibility.get())
                VMViewModelSecondaryVisibleIsVisibleInt = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelSecondaryVisibleGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.redeemIconVisibility
                        viewModelTertiaryVisible = viewModel.getRedeemIconVisibility();
                    }
                    updateRegistration(4, viewModelTertiaryVisible);


                    if (viewModelTertiaryVisible != null) {
                        // read viewModel.redeemIconVisibility.get()
                        viewModelTertiaryVisibleGet = viewModelTertiaryVisible.get();
                    }
                // read ViewBindings.convertBooleanToVisibility(viewModel.redeemIconVisibility.get())
                VMViewModelTertiaryVisibleIsVisibleInt = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelTertiaryVisibleGet);
            }
        }
        // Listeners need attaching only on a full rebind; onClicked reads mVModel at click time,
        // so a new view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.detailsText.setOnClickListener(mCallback2);
            this.redeemText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // redeemText, the redeem click target, shows or hides with redeemButtonVisibility.
            this.redeemText.setVisibility(VMViewModelPrimaryVisibleIsVisibleInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.redeemIcon.setVisibility(VMViewModelTertiaryVisibleIsVisibleInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.loadImage(this.footerImage, VMViewModelSecureImageFooterLoadImage, placeholder1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.loadImage(this.frontOfCardImage, VMViewModelFrontOfCardLoadImage, placeHolder);
        }
        // Example: when redeemProgressVisibility changes, dirtyFlags is 0x8. Only 0x68 & 0x8 is
        // non-zero, so only progressBar's visibility is set and neither image is reloaded.
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setVisibility(VMViewModelSecondaryVisibleIsVisibleInt);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel viewModel = mVModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mVModel is copied to a local so the null test and the call see one reference; with no
        // view model, all three clicks are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





                // Source id 3 (detailsText) calls onClickDetails and id 2 (redeemText) calls
                // onClickRedeem, as set up in the constructor.
                switch(sourceId) {
                    case  1: {

                        viewModel.onClickClose();
                        break;
                    }
                    case  2: {

                        viewModel.onClickRedeem();
                        break;
                    }
                    case  3: {

                        viewModel.onClickDetails();
                        break;
                    }
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secureImageFooter
        flag 1 (0x2L): viewModel.secureImageFrontOfCard
        flag 2 (0x4L): viewModel.redeemButtonVisibility
        flag 3 (0x8L): viewModel.redeemProgressVisibility
        flag 4 (0x10L): viewModel.redeemIconVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
