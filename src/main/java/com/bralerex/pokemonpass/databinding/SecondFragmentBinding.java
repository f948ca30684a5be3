/*
 * Base type for the second debug fragment binding: it holds the view model, a button and an
 * ExploratoryTextView passed in by a subclass.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.debug.left.SecondFragmentViewModel;

public abstract class SecondFragmentBinding extends ViewDataBinding {
    /**
     * Set through the abstract setViewModel; the subclass reads it on each click.
     */
    protected SecondFragmentViewModel viewModel;
    public final android.widget.Button button;
    public final com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView exploratoryText;

    protected SecondFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView exploratoryText
        ) {
        // The shown subclass passes 0 for localFieldCount, so no observables are tracked.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.exploratoryText = exploratoryText;
    }
    public abstract void setViewModel(SecondFragmentViewModel viewModel);
}
