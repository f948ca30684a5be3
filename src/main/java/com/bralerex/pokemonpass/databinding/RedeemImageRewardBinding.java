package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the redeem image reward layout: three image views and the view model they bind
 * to.
 */
public abstract class RedeemImageRewardBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel mVModel;

    /**
     * Subclasses pass the views in this order; _localFieldCount is the number of observables they
     * register.
     */
    protected RedeemImageRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardViewModel ViewModel);
}
