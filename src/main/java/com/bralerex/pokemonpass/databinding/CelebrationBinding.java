package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationViewModel;

/**
 * Holds the views of the celebration layout that the concrete binding resolves once at
 * construction; the fields are final, so they never change after that.
 */
public abstract class CelebrationBinding extends ViewDataBinding {



    public final PlayerView playerView;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView descriptionView;

    public final ImageView logoView;

    /**
     * Set only through setViewModel; may be null, and the subclass is expected to mark bindings
     * dirty when it changes.
     */
    protected CelebrationViewModel mViewModel;



    protected CelebrationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PlayerView playerView, ImageView iconView, TextView titleView, TextView subtitleView, TextView descriptionView, ImageView logoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.logoView = logoView;
    }
    /**
     * Implementations are expected to record the model and schedule a rebind rather than update
     * views at once.
     */
    public abstract void setViewModel(CelebrationViewModel viewModel);
}
