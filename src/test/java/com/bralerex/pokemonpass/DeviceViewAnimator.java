package com.bralerex.pokemonpass;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ViewAnimator shadow keeps the displayed child apart from the view's, which
 * ViewSwitcher.getNextView reads: a TextSwitcher then fills its hidden view and shows the other. This
 * shadow (robolectric.properties) lets ViewAnimator run its own code, as on a device.
 */
@Implements(ViewAnimator.class)
public class DeviceViewAnimator extends ShadowViewGroup {
}
