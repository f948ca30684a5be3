/*
 * Broadcasts a notification-opened intent to the app's own package, then checks that handling it
 * starts LoadingActivity and logs a Push_Open analytics event.
 */
package com.bralerex.pokemonpass.infrastructure.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushIntentReceiverTest {
    @Test
    public void anOpenedPushOpensTheAppAndLogsItsEvent() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage and the package-name category limit delivery to this app's receivers whose
        // filters list that category.
        app.sendBroadcast(new Intent(com.urbanairship.push.PushManager.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName()).addCategory(app.getPackageName()));
        // Broadcasts are delivered on the main looper, so it is idled until they have been handled
        // before the checks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Passes when any logged event has that name. Other events logged alongside it do not
        // matter.
        assertTrue(FirebaseAnalytics.getInstance(app).getEvents().stream().anyMatch(event -> "Push_Open".equals(event.first)));
    }
}
