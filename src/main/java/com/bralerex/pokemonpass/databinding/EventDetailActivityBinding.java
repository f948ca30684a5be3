/*
 * Declares handles for an included header and the title and subtitle text views, plus a view-model
 * slot, which a concrete subclass fills after inflating the active event detail layout.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.event.active.EventDetailActivityViewModel;

public abstract class EventDetailActivityBinding extends ViewDataBinding {
    public final HeaderBinding eventDetailCommon;
    public final TextView subtitle;
    public final TextView title;
    protected EventDetailActivityViewModel mViewModel;

    protected EventDetailActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.bralerex.pokemonpass.databinding.HeaderBinding eventDetailCommon
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventDetailCommon = eventDetailCommon;
        // Ties the included header to this binding as a child; it must come after the field is
        // assigned.
        setContainedBinding(this.eventDetailCommon);
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setViewModel(com.bralerex.pokemonpass.infrastructure.ui.event.active.EventDetailActivityViewModel ViewModel);
}
