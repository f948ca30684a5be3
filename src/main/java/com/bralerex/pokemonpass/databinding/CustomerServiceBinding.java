/*
 * Abstract binding for the customer service screen. It exposes the call button, the back button
 * and three text views as final fields, and keeps the CustomerServiceActivityViewModel that a
 * subclass assigns in setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.settings.CustomerServiceActivityViewModel;

public abstract class CustomerServiceBinding extends ViewDataBinding {



    public final Button callButton;

    public final ImageView backButton;

    public final TextView descriptionView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Starts null; the subclass's click handling checks it before calling into it.
     */
    protected CustomerServiceActivityViewModel mViewModel;



    protected CustomerServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button callButton, ImageView backButton, TextView descriptionView, TextView subtitleView, TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.callButton = callButton;
        this.backButton = backButton;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setViewModel(CustomerServiceActivityViewModel viewModel);
}
