/*
 * Abstract holder of the troubleshooting screen's close icon, title and view model; the subclass
 * supplies both views through the constructor and implements setViewModel.
 */
package com.bralerex.pokemonpass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.ui.settings.TroubleshootingActivityViewModel;

/**
 * Holds the troubleshooting views; only the close icon is bound, to a click handler. The help text
 * is a WebView that the activity finds by id.
 */
public abstract class TroubleshootingActivityBinding extends ViewDataBinding {

    /**
     * Clicks on it reach the view model's onCloseClicked through the subclass.
     */
    public final ImageView closeButton;

    /**
     * Found through the subclass's id table rather than a binding tag, since no expression uses
     * it.
     */
    public final TextView titleView;

    /**
     * May be null; clicks are dropped while it is.
     */
    protected TroubleshootingActivityViewModel mViewModel;

    protected TroubleshootingActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView closeButton, TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    public abstract void setViewModel(TroubleshootingActivityViewModel viewModel);
}
