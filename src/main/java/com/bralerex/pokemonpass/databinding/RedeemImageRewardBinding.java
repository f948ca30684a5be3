/*
 * Declares the three image views of the redeem image reward layout and a slot for its view model,
 * leaving setViewModel and all binding work to a subclass.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RedeemImageRewardBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView saveButton;
    public final android.widget.ImageView rewardImage;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel mVModel;

    /**
     * Only stores the views it is given; _localFieldCount goes to the base class, which sizes its
     * table of observable listeners from it.
     */
    protected RedeemImageRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView saveButton
        , android.widget.ImageView rewardImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.rewardImage = rewardImage;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel ViewModel);
}
