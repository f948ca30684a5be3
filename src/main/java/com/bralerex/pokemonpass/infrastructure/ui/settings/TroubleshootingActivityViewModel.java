/*
 * Gives the troubleshooting layout a single action, closeEvent, which onCloseClicked raises with
 * false and whichever screen observes it answers; nothing else is stored.
 */
package com.bralerex.pokemonpass.infrastructure.ui.settings;

import android.arch.lifecycle.ViewModel;

import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;

/** Troubleshooting page: its close button ends the screen. */
public final class TroubleshootingActivityViewModel extends ViewModel {
    private final LiveDataAction closeEvent = new LiveDataAction();

    public final LiveDataAction getCloseEvent() {
        return this.closeEvent;
    }

    public final void onCloseClicked() {
        this.closeEvent.actionOccurred(false);
    }
}
