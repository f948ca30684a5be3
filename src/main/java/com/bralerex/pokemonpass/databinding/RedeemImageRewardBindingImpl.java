/*
 * Wires a redeem image reward screen to its view model through bits in mDirtyFlags. setViewModel
 * and changes to one observable boolean set bits under the lock and request a rebind, and
 * executeBindings consumes those bits. Click listeners are attached once per full rebind.
 * Visibility is recomputed whenever the boolean changes, the view model changes or a full rebind
 * is flagged.
 */
package com.bralerex.pokemonpass.databinding;

import android.view.View;

import com.bralerex.pokemonpass.R;

/**
 * Binds the redeem image reward layout: backButton and saveButton forward clicks, and the
 * visibility of saveButton follows viewModel.isButtonEnable.
 */
public class RedeemImageRewardBindingImpl extends RedeemImageRewardBinding implements com.bralerex.pokemonpass.generated.listener.ClickForwarder.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img_reward is located by id, into slot 3; slots 1 and 2 are found by tag and handed
        // to the super constructor as backButton and saveButton.
        sViewsWithIds.put(R.id.img_reward, 3);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public RedeemImageRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 are the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedeemImageRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isButtonEnable observable, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.backButton.setTag(null);
        // rewardImage (slot 3) keeps its tag because it is not expression-bound.
        this.saveButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 1);
        // The ids 1 and 2 given here are the sourceId values that onClicked switches on.
        mCallback2 = new com.bralerex.pokemonpass.generated.listener.ClickForwarder(this, 2);
        // Narrows the all-ones initial mDirtyFlags to the full-rebind bit 0x4 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel ViewModel) {
        this.mVModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so the next pass re-reads isButtonEnable from the new
            // view model; it lies outside 0x4, so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than model is refused with false.
        if (variableId != com.bralerex.pokemonpass.BR.model) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnable(android.databinding.ObservableBoolean ViewModelIsButtonEnable, int fieldId) {
        // Only field id 0, which an ObservableBoolean reports when set, marks bit 0x1; returning
        // true asks the base class for a rebind.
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
            // Copying and clearing under the lock means bits set during this pass trigger a later
            // one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsButtonEnableGet = false;
        android.databinding.ObservableBoolean viewModelIsButtonEnable = null;
        int saveButtonVisibility = 0;
        com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel viewModel = mVModel;

        // 0x7 covers isButtonEnable, view model and full rebind; each of these changes recomputes
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isButtonEnable
                    viewModelIsButtonEnable = viewModel.isButtonEnable();
                }
                // Registering even a null observable replaces the listener of a previous view
                // model, so an old isButtonEnable no longer dirties this binding.
                updateRegistration(0, viewModelIsButtonEnable);


                // With no view model or no observable, viewModelIsButtonEnableGet stays false, and
                // false is what convertBooleanToVisibility receives.
                if (viewModelIsButtonEnable != null) {
                    // read viewModel.isButtonEnable.get()
                    viewModelIsButtonEnableGet = viewModelIsButtonEnable.get();
                }
            // read ViewBindings.convertBooleanToVisibility(viewModel.isButtonEnable.get())
            saveButtonVisibility = com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt.convertBooleanToVisibility(viewModelIsButtonEnableGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when the full-rebind bit is set; onClicked reads mVModel at click
            // time, so swapping the view model needs no reattachment.
            this.backButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.saveButton.setVisibility(saveButtonVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel viewModel = mVModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A local copy of mVModel keeps the null check and the call on one reference. With no view
        // model, neither button does anything, and an unknown sourceId falls through the switch.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





                switch(sourceId) {
                    case  1: {

                        viewModel.onBackClick();
                        break;
                    }
                    case  2: {

                        viewModel.onSaveClick();
                        break;
                    }
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isButtonEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
