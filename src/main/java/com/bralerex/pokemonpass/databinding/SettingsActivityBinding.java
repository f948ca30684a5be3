/*
 * Base type for the settings screen binding: it holds the view model and eleven views. These are a
 * button, title and subtitle text, a guideline, a switch, two dividers and four value texts, which
 * a subclass passes into the constructor in that order.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivityViewModel;

public abstract class SettingsActivityBinding extends ViewDataBinding {
    /**
     * Protected, so code outside the package and the subclass hierarchy goes through the abstract
     * setViewModel.
     */
    protected SettingsActivityViewModel viewModel;
    public final android.widget.Button button;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.support.constraint.Guideline guideline;
    public final android.support.v7.widget.SwitchCompat toggleSwitch;
    /**
     * Typed as plain View, so no particular widget class is assumed for the dividers.
     */
    public final android.view.View divider;
    public final android.view.View divider2;
    public final android.widget.TextView valueText1;
    public final android.widget.TextView valueText2;
    public final android.widget.TextView valueText3;
    public final android.widget.TextView valueText4;

    protected SettingsActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.support.constraint.Guideline guideline
        , android.support.v7.widget.SwitchCompat toggleSwitch
        , android.view.View divider
        , android.view.View divider2
        , android.widget.TextView valueText1
        , android.widget.TextView valueText2
        , android.widget.TextView valueText3
        , android.widget.TextView valueText4
        ) {
        // localFieldCount sizes the base class's table of observed fields before the views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.toggleSwitch = toggleSwitch;
        this.divider = divider;
        this.divider2 = divider2;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
    }
    /**
     * Each subclass decides whether setting a view model marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(SettingsActivityViewModel viewModel);
}
