/*
 * Abstract binding for the events dashboard screen that exposes eleven views of its layout as
 * final fields. These are two constraint containers, title and moments texts, icon and settings
 * image views, a particle animation view, a frame for the dots, a pager with its dots indicator,
 * and a guideline. It also holds the EventsViewModel that a subclass assigns in setViewModel. The
 * subclass maps the views from the inflated layout and passes them to the constructor in declared
 * order.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.apg.viewpagerindicator.library.ViewPagerIndicator;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.EventsViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.ParticleAnimationView;

public abstract class EventsBinding extends ViewDataBinding {



    public final ImageView iconView;

    public final ParticleAnimationView particleView;

    public final TextView titleView;

    public final ConstraintLayout toolbarLayout;

    public final ConstraintLayout bottomLayout;

    public final FrameLayout frameDots;

    public final Guideline guideline;

    public final ImageView settingsButton;

    public final TextView momentsView;

    public final ViewPagerIndicator dotsIndicator;

    public final ViewPager pager;

    /**
     * Starts null until the subclass's setViewModel assigns it; the subclass reads it when
     * binding.
     */
    protected EventsViewModel mViewModel;



    protected EventsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconView, ParticleAnimationView particleView, TextView titleView, ConstraintLayout toolbarLayout, ConstraintLayout bottomLayout, FrameLayout frameDots, Guideline guideline, ImageView settingsButton, TextView momentsView, ViewPagerIndicator dotsIndicator, ViewPager pager
        ) {
        // localFieldCount sizes the observable registrations the subclass may make; the rest of
        // the constructor only stores references.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.particleView = particleView;
        this.titleView = titleView;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.frameDots = frameDots;
        this.guideline = guideline;
        this.settingsButton = settingsButton;
        this.momentsView = momentsView;
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
    }
    public abstract void setViewModel(EventsViewModel viewModel);
}
