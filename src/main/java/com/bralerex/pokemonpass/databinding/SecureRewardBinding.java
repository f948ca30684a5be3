package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the secure reward card: four images, two texts, a progress bar and the card
 * container.
 */
public abstract class SecureRewardBinding extends ViewDataBinding {

    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final android.widget.ImageView imageView4;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel mVModel;

    /**
     * The parameter order differs from the field order; the impl depends on this order when it
     * casts its slots.
     */
    protected SecureRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.support.v7.widget.CardView cardView
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned by name, so the different parameter order does not swap any views.
        this.cardView = cardView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.progressBar = progressBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel ViewModel);
}
