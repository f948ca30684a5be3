/*
 * Turns a View click into a ClickCallback call that adds the position given to the constructor, so
 * one callback can tell several clicked views apart.
 */
package com.bralerex.pokemonpass.generated.listener;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onClicked(int position, View view);
    }

    public ClickForwarder(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onClicked(this.position, view);
    }
}
