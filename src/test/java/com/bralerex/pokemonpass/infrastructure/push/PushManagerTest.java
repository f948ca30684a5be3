/*
 * Checks that the app's PushManager singleton and the UAirship push manager beneath it change
 * together. Enabling notifications turns on push, the subscription and user notifications, and
 * registers exactly one tag, US. Declining turns all three off and leaves no tags at all. The
 * singleton is built from Robolectric's plain Application.
 */
package com.bralerex.pokemonpass.infrastructure.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushManagerTest {

    @Test
    public void enableRegistersTheUsTagAndDeclineClearsIt() {
        PushManager push = PushManager.Companion.getInstance(RuntimeEnvironment.getApplication());
        push.enableNotifications();
        com.urbanairship.push.PushManager airship = UAirship.shared().getPushManager();
        assertTrue(push.isPushEnabled() && push.isSubscribed() && airship.getUserNotificationsEnabled());
        assertEquals(Collections.singleton("US"), airship.getTags());

        push.declineNotifications();
        // One assertFalse over an OR fails if any single one of the three flags is still on after
        // the decline.
        assertFalse(push.isPushEnabled() || push.isSubscribed() || airship.getUserNotificationsEnabled());
        assertTrue(airship.getTags().isEmpty());
    }
}
