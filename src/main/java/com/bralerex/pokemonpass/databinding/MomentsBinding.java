/*
 * Declares the moments screen's binding: the background image, divider, moments layout, list and
 * empty-state text taken from the layout, plus the view model that a subclass binds to them
 * through setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.MomentsViewModel;

public abstract class MomentsBinding extends ViewDataBinding {

    public final android.widget.ImageView backgroundImage;
    public final android.view.View divider;
    public final android.support.constraint.ConstraintLayout momentsLayout;
    public final android.support.v7.widget.RecyclerView momentsList;
    public final android.widget.TextView emptyText;

    /**
     * Null until setViewModel stores a model; subclasses read it when binding.
     */
    protected MomentsViewModel mViewModel;

    protected MomentsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView backgroundImage
        , android.view.View divider
        , android.support.constraint.ConstraintLayout momentsLayout
        , android.support.v7.widget.RecyclerView momentsList
        , android.widget.TextView emptyText
    ) {
        // The base class receives localFieldCount, the number of observable slots the subclass
        // will register.
        super(_bindingComponent, _root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.divider = divider;
        this.momentsLayout = momentsLayout;
        this.momentsList = momentsList;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(MomentsViewModel viewModel);
}
