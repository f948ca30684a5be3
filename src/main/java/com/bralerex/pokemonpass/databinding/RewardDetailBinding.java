/*
 * Declares the close button and reward image of the reward detail layout plus the view model slot;
 * a subclass supplies setViewModel and the binding logic.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RewardDetailBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView rewardImage;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel mVModel;

    /**
     * Views arrive in the order closeButton, rewardImage; the impl takes them from slots 2 and 1.
     */
    protected RewardDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.ImageView rewardImage
    ) {
        // _localFieldCount goes to the base class unchanged; the two views are just stored in the
        // public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rewardImage = rewardImage;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel ViewModel);
}
