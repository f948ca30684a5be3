/*
 * Holds typed references to the game-code reward layout's views: a close button, subtitle and
 * label text, a card, two images and a text switcher. It also keeps a view-model slot, and a
 * subclass fills all of these after inflation. This class declares nothing to observe or bind;
 * setViewModel is left to the subclass.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.rewards.gameCodeReward.GameCodeRewardViewModel;

public abstract class GameCodeRewardBinding extends ViewDataBinding {
    public final CardView cardGameCode;
    public final ImageView imageGameBackground;
    public final ImageView imageGameLogo;
    public final ImageView closeButton;
    public final TextView rewardSubtitle;
    public final TextView gameCodeLabel;
    public final TextSwitcher tsGameCode;
    /**
     * Whatever was last passed to the subclass's setViewModel.
     */
    protected GameCodeRewardViewModel mViewModel;

    /**
     * The parameter order differs from the field declaration order, and each value is stored by
     * name, so callers must pass views in this parameter order. No contained binding is registered
     * here.
     */
    protected GameCodeRewardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , TextView rewardSubtitle
        , android.support.v7.widget.CardView cardGameCode
        , android.widget.ImageView imageGameBackground
        , android.widget.ImageView imageGameLogo
        , TextView gameCodeLabel
        , android.widget.TextSwitcher tsGameCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rewardSubtitle = rewardSubtitle;
        this.cardGameCode = cardGameCode;
        this.imageGameBackground = imageGameBackground;
        this.imageGameLogo = imageGameLogo;
        this.gameCodeLabel = gameCodeLabel;
        this.tsGameCode = tsGameCode;
    }
    public abstract void setViewModel(GameCodeRewardViewModel ViewModel);
}
