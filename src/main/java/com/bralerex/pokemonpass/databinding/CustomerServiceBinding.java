package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel;

/**
 * Holds the customer service views; only the button and icon are bound, to click handlers.
 */
public abstract class CustomerServiceBinding extends ViewDataBinding {



    public final Button callButton;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView descriptionView;

    /**
     * May be null; clicks are dropped while it is.
     */
    protected CustomerServiceActivityViewModel mViewModel;



    protected CustomerServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button callButton, ImageView iconView, TextView titleView, TextView subtitleView, TextView descriptionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.callButton = callButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }
    /**
     * Implementations are expected to store the model and request a rebind.
     */
    public abstract void setViewModel(CustomerServiceActivityViewModel viewModel);
}
