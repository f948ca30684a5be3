/*
 * Declares the loading screen's binding: the retry button, logo image and progress bar taken from
 * the layout, plus the view model that subclasses bind to them.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivityViewModel;

public abstract class LoadingActivityBinding extends ViewDataBinding {

    public final android.widget.TextView retryButton;
    public final android.widget.ImageView logoImage;
    public final android.widget.ProgressBar progressBar;

    /**
     * Null until setViewModel stores a model; subclass binding and click code read it.
     */
    protected LoadingActivityViewModel mViewModel;

    protected LoadingActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
        , android.widget.TextView retryButton
        , android.widget.ImageView logoImage
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.retryButton = retryButton;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
    }
    /**
     * Implementations store the model and schedule a rebind of the views from it.
     */
    public abstract void setViewModel(LoadingActivityViewModel viewModel);
}
