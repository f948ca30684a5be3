/*
 * Declares the views of the skip step layout (a container, an icon and five text views) and the
 * view model slot, leaving setViewModel and all binding work to a subclass.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SkipStepActivityBinding extends ViewDataBinding {

    // views
    public final android.support.constraint.ConstraintLayout container;
    public final android.widget.ImageView skipIcon;
    public final android.widget.TextView laterText;
    public final android.widget.TextView skipText;
    public final android.widget.TextView backText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView titleText;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivityViewModel mVModel;

    /**
     * The parameter order, with skipIcon before container, differs from the field order, so a
     * subclass must pass its views in this parameter order. _localFieldCount is handed to the base
     * class as the number of observables the binding may register.
     */
    protected SkipStepActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView skipIcon
        , android.support.constraint.ConstraintLayout container
        , android.widget.TextView laterText
        , android.widget.TextView skipText
        , android.widget.TextView backText
        , android.widget.TextView descriptionText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipIcon = skipIcon;
        this.container = container;
        this.laterText = laterText;
        this.skipText = skipText;
        this.backText = backText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivityViewModel ViewModel);
}
