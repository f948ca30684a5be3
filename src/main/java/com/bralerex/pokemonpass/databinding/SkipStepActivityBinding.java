package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for the skip step screen: a container, an image and five text views.
 */
public abstract class SkipStepActivityBinding extends ViewDataBinding {

    // views
    public final android.support.constraint.ConstraintLayout container;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    // variables
    protected com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivityViewModel mVModel;

    /**
     * The parameters textView3 and textView2 are given in swapped order compared with their names.
     */
    protected SkipStepActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.support.constraint.ConstraintLayout container
        , android.widget.TextView textView1
        , android.widget.TextView textView3
        , android.widget.TextView textView2
        , android.widget.TextView textView4
        , android.widget.TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textView1 = textView1;
        // Crossed on purpose: field textView2 takes parameter textView3 and field textView3 takes
        // parameter textView2, so callers pass by position, not by name.
        this.textView2 = textView3;
        this.textView3 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivityViewModel ViewModel);
}
