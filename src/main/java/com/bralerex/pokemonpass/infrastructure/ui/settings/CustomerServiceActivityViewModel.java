/*
 * Turns the customer service layout's two buttons into actions that CustomerServiceActivity
 * observes: contact leads on, back ends the screen. Both raise their action with false as the
 * argument; the view model keeps no other state.
 */
package com.bralerex.pokemonpass.infrastructure.ui.settings;

import android.arch.lifecycle.ViewModel;

import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;

/** Customer service screen: its help button leads to the troubleshooting page. */
public final class CustomerServiceActivityViewModel extends ViewModel {
    private final LiveDataAction actionContactCustomerService = new LiveDataAction();
    private final LiveDataAction actionClickedBackButton = new LiveDataAction();

    public final LiveDataAction getActionContactCustomerService() {
        return this.actionContactCustomerService;
    }

    public final LiveDataAction getActionClickedBackButton() {
        return this.actionClickedBackButton;
    }

    public final void clickedContactCustomerService() {
        this.actionContactCustomerService.actionOccurred(false);
    }

    public final void clickedBackButton() {
        this.actionClickedBackButton.actionOccurred(false);
    }
}
