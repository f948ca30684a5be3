/*
 * Wraps the Airship SDK as a process-wide singleton that starts Airship, opts the user in or out,
 * and mirrors the latest choice into private shared preferences. Callers get it through
 * Companion.getInstance, then call enableNotifications or disableNotifications, which take off
 * lazily and end in register or unregister once the SDK push manager exists. Because takeOff
 * finishes asynchronously, uaPushManager stays null until the ready callback runs, and
 * pendingDisable carries a disable request across that gap. Subscription is read from the Airship
 * tag set while isPushEnabled reads the saved preference, so the two can disagree.
 */
package com.bralerex.pokemonpass.infrastructure.push;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Manager that handles Push Notifications and registering an Urban Airship channel id
 * for each app install.
 */
public final class PushManager {

    private static final String US_TAG = "US";

    /**
     * Volatile so the double-checked locking in Companion.getInstance sees a fully constructed
     * instance written by another thread.
     */
    private static volatile PushManager INSTANCE = null;

    private static final String PREFS_NAME = "com.bralerex.pokemonpass.infrastructure.push";
    private static final String PREFS_TAG = "push_notification_pref";

    private final Application application;
    private final SharedPreferences prefsPush;

    /**
     * Null until onAirshipReady assigns it; every method that uses it checks for null first and
     * otherwise skips its work or reports false.
     */
    private com.urbanairship.push.PushManager uaPushManager;

    /**
     * Volatile because callers write it while the Airship ready callback reads it.
     */
    private volatile boolean pendingDisable = false;

    private PushManager(Application application) {
        this.application = application;
        prefsPush = this.application.getSharedPreferences(
                PREFS_NAME,
            Context.MODE_PRIVATE
        );
    }

    public void initialize(final boolean performOptIn) {
        // Checking isTakingOff as well as isFlying avoids a second takeOff while the first is
        // still in progress.
        if (initialized()) {
            // If we are already initialized, then just re-register the channel
            // and complete the push notification opt-in process.
            setUserOptedIn(performOptIn);
        } else {
            UAirship.takeOff(
                application,
                new AirshipConfigOptions.Builder()
                    .applyDefaultProperties(application)
                    .setInProduction(true)
                        .setFcmSenderId("YOUR_FCM_SENDER_ID")
                    .build(),
                    new UAirship.OnReadyCallback() {
                        @Override
                        public void onAirshipReady(UAirship airship) {
                            uaPushManager = airship.getPushManager();
                            // A disable requested before the SDK was ready wins over the opt-in
                            // flag passed to initialize.
                            if (pendingDisable) {
                                unregister();
                            } else {
                                setUserOptedIn(performOptIn);
                            }
                        }
                    }
            );
        }
    }

    public boolean initialized() {
        return UAirship.isFlying() || UAirship.isTakingOff();
    }

    /**
     * Enable push notifications and register the US tag in UAPush
     */
    public void register() {
        if (uaPushManager != null) {
            // The tag set is replaced rather than merged, so any other tags on the channel are
            // dropped.
            Set<String> tags = new HashSet<>();
            tags.add(US_TAG);
            uaPushManager.setTags(tags);
            setPushNotificationsSetting(true);
            savePushNotificationPref(true);
        }
    }

    /**
     * Clear the push tags and disable push notifications
     */
    public void unregister() {
        if (uaPushManager != null) {
            uaPushManager.setTags(Collections.<String>emptySet());
            setPushNotificationsSetting(false);
            savePushNotificationPref(false);
        }
    }

    public boolean registeredForPushNotifications() {
        if (uaPushManager == null) {
            return false;
        }
        Set<String> tags = uaPushManager.getTags();
        // Subscribed means a non-empty tag set; null and empty both count as not subscribed.
        return tags != null && !tags.isEmpty();
    }

    private void setPushNotificationsSetting(boolean enabled) {
        if (uaPushManager != null) {
            uaPushManager.setUserNotificationsEnabled(enabled);
            uaPushManager.setPushEnabled(enabled);
            uaPushManager.setSoundEnabled(enabled);
        }
    }

    private void setUserOptedIn(boolean optedIn) {
        if (optedIn) {
            setPushNotificationsSetting(true);
        }
        // Evaluated as (manager set and optedIn) or already tagged; with optedIn false, a channel
        // that already has tags is still re-registered and nothing is turned off.
        if ((uaPushManager != null) && optedIn || registeredForPushNotifications()) {
            register();
        }
    }

    /** The user's choice, as last saved by register/unregister. */
    public boolean isPushEnabled() {
        // Defaults to false when neither register nor unregister has saved a value yet.
        return prefsPush.getBoolean(PREFS_TAG, false);
    }

    public boolean isSubscribed() {
        return registeredForPushNotifications();
    }

    /** Takes off if needed, then opts in: enables notifications and registers the US tag. */
    public void enableNotifications() {
        pendingDisable = false;
        initialize(true);
    }

    /** Takes off if needed, then clears the tags and disables notifications. */
    public void disableNotifications() {
        // Example: on a cold start this takes off with optIn false, uaPushManager is still null,
        // so pendingDisable is set and the unregister below does nothing; the ready callback then
        // performs the unregister.
        if (!initialized()) {
            initialize(false);
        }
        if (uaPushManager == null) {
            pendingDisable = true;
        }
        unregister();
    }

    public void declineNotifications() {
        disableNotifications();
    }

    public void unsubscribe() {
        disableNotifications();
    }

    public void setSubscribed(boolean subscribed) {
        if (subscribed) {
            enableNotifications();
        } else {
            disableNotifications();
        }
    }

    private void savePushNotificationPref(boolean enabled) {
        // apply writes asynchronously, so the value is visible in memory at once but may not be on
        // disk yet.
        prefsPush.edit().putBoolean(PREFS_TAG, enabled).apply();
    }

    public final static class Companion {
        public PushManager getInstance(Application app) {
            PushManager instance = PushManager.getInstance();
            if (instance == null) {
                // Locks on the Companion object; the second read inside the lock stops two threads
                // that both saw null from each creating an instance.
                synchronized (this) {
                    instance = PushManager.getInstance();
                    if (instance == null) {
                        instance = new PushManager(app);
                        PushManager.setInstance(instance);
                    }
                }
            }
            return instance;
        }

        private Companion() { }
    }

    private static void setInstance(PushManager instance) {
        PushManager.INSTANCE = instance;
    }

    private static PushManager getInstance() {
        return INSTANCE;
    }

    public static final Companion Companion = new Companion();
}
