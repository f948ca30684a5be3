/*
 * Declares the eight views of the secure reward layout (card, close button, three images, progress
 * bar and two text actions) plus the view model slot; a subclass supplies setViewModel and the
 * binding logic.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SecureRewardBinding extends ViewDataBinding {

    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView redeemIcon;
    public final android.widget.ImageView footerImage;
    public final android.widget.ImageView frontOfCardImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView detailsText;
    public final android.widget.TextView redeemText;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel mVModel;

    /**
     * Parameters arrive in a different order from the field declarations, with closeButton first
     * and progressBar last. The subclass passes binding slots in exactly this order, so reordering
     * either list would put views into the wrong fields.
     */
    protected SecureRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView detailsText
        , android.widget.TextView redeemText
        , android.support.v7.widget.CardView cardView
        , android.widget.ImageView redeemIcon
        , android.widget.ImageView footerImage
        , android.widget.ImageView frontOfCardImage
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.redeemIcon = redeemIcon;
        this.footerImage = footerImage;
        this.frontOfCardImage = frontOfCardImage;
        this.progressBar = progressBar;
        this.detailsText = detailsText;
        this.redeemText = redeemText;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.SecureRewardViewModel ViewModel);
}
