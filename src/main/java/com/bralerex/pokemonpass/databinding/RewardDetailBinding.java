package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the reward detail layout with two image views and its view model.
 */
public abstract class RewardDetailBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel mVModel;

    /**
     * Views arrive in the order imageView1, imageView2; the impl takes them from slots 2 and 1.
     */
    protected RewardDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailViewModel ViewModel);
}
