/*
 * Turns a CompoundButton checked-change event into one CheckedChangeCallback call that also passes
 * the position fixed at construction, so one callback can serve many buttons and tell them apart.
 */
package com.bralerex.pokemonpass.generated.listener;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback callback;
    /**
     * Never changes, so every toggle reports this same value.
     */
    final int position;

    public interface CheckedChangeCallback {
        void onToggled(int position, CompoundButton compoundButton, boolean isChecked);
    }

    public CheckedChangeForwarder(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.callback.onToggled(this.position, compoundButton, isChecked);
    }
}
