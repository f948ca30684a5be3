/*
 * Binds a CelebrationViewModel to the celebration screen, where descriptionView is the only view
 * driven by data: it shows the string held in the model's rewardText observable field. Changes
 * arrive by two paths, and both only set bits in mDirtyFlags and request a rebind: setViewModel
 * replaces the model, and onFieldChange reports that the registered rewardText field changed.
 * executeBindings then snapshots and clears the flags under the lock, reads rewardText again,
 * registers it again in observable slot 0 and writes its current value to the view.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.bralerex.pokemonpass.R;

public class CelebrationBindingImpl extends CelebrationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its index in the
     * array that mapBindings fills. Index 0 is the root, and index 1 is descriptionView, which is
     * found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.celebration_animation_player, 2);
        sViewsWithIds.put(R.id.celebration_close_button, 3);
        sViewsWithIds.put(R.id.celebration_congratulations_text, 4);
        sViewsWithIds.put(R.id.celebration_reward_text, 5);
        sViewsWithIds.put(R.id.celebration_white_screen, 6);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a rewardText change, 0x2 a new view model and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CelebrationBindingImpl(DataBindingComponent bindingComponent, View tagRoot) {
        this(bindingComponent, tagRoot, mapBindings(bindingComponent, tagRoot, 7, sIncludes, sViewsWithIds));
    }
    private CelebrationBindingImpl(DataBindingComponent bindingComponent, View tagRoot, Object[] bindings) {
        super(bindingComponent, tagRoot, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags exist only so mapBindings can find these views, so they are cleared once the
        // views are held in fields.
        this.descriptionView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(tagRoot);
        // Queues the first full bind, so descriptionView gets its text even if no model is ever
        // set; in that case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 alone already matches every mask in
                // executeBindings.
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
            return false;
        }
    }

    @Override
    public void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bralerex.pokemonpass.BR.celebrationViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the celebrationViewModel variable belongs to this layout; returning false tells the
        // caller the id was not handled.
        if (variableId != com.bralerex.pokemonpass.BR.celebrationViewModel) {
            return false;
        }
        setViewModel((com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardText(android.databinding.ObservableField<java.lang.String> RewardText, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; returning true
        // makes the base class schedule a rebind.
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
        java.lang.String rewardTextviewIntGet = null;
        android.databinding.ObservableField<java.lang.String> rewardText = null;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change reported while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationViewModel viewModel = this.mViewModel;

        // Mask 0x7 covers all three bits, so any pending change reruns the read. For example,
        // setViewModel leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rewardText
                    rewardText = viewModel.getRewardText();
                }
                // Registration makes later set calls on this field reach onFieldChange as slot 0.
                // Passing null when no model is bound drops the listener from any field registered
                // before.
                updateRegistration(0, rewardText);


                if (rewardText != null) {
                    // read viewModel.rewardText.get()
                    rewardTextviewIntGet = rewardText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, rewardTextviewIntGet);
        }
    }
}
