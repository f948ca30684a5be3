/*
 * Abstract binding for the celebration screen that exposes six views of its layout as final fields
 * and holds the CelebrationViewModel it is bound to. A subclass passes the mapped views into the
 * constructor and implements setViewModel, the only variable setter declared here.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationViewModel;

public abstract class CelebrationBinding extends ViewDataBinding {



    public final PlayerView playerView;

    public final ImageView closeButton;

    public final TextView congratulationsText;

    public final TextView rewardText;

    public final TextView descriptionView;

    public final ImageView whiteScreen;

    /**
     * Starts null until a subclass assigns it; subclasses read it when binding.
     */
    protected CelebrationViewModel mViewModel;



    protected CelebrationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PlayerView playerView, ImageView closeButton, TextView congratulationsText, TextView rewardText, TextView descriptionView, ImageView whiteScreen
        ) {
        // localFieldCount sizes how many observables the subclass may register; the rest of the
        // constructor only stores view references.
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.closeButton = closeButton;
        this.congratulationsText = congratulationsText;
        this.rewardText = rewardText;
        this.descriptionView = descriptionView;
        this.whiteScreen = whiteScreen;
    }
    public abstract void setViewModel(CelebrationViewModel viewModel);
}
