// Stand-in for Urban Airship's push.PushManager (urbanairship-core 9.x), written from the app's calls: keeps the channel id, tags and enabled flags of this install and tells the app's AirshipReceiver about channel changes.
package com.urbanairship.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.push.CHANNEL_UPDATED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push_bundle";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push_notification_id";
    public static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.push_notification_tag";
    public static final String EXTRA_NOTIFICATION_BUTTON_ID = "com.urbanairship.push_notification_button_id";
    public static final String EXTRA_NOTIFICATION_BUTTON_FOREGROUND = "com.urbanairship.push_notification_button_foreground";
    public static final String EXTRA_CHANNEL_ID = "com.urbanairship.push_channel_id";
    public static final String EXTRA_CHANNEL_CREATE_REQUEST = "com.urbanairship.push_channel_create_request";
    public static final String EXTRA_ERROR = "com.urbanairship.push_error";

    private final Context context;
    private final SharedPreferences store;

    /** Takes the install's channel, creating it (and telling the app) the first time. */
    public PushManager(Context context) {
        this.context = context.getApplicationContext();
        this.store = this.context.getSharedPreferences("com.urbanairship.push", Context.MODE_PRIVATE);
        if (getChannelId() == null) {
            // The channel id is a random UUID made on the device and broadcast at once; the real
            // SDK gets it from Airship's servers on registration, so it can be null until then.
            store.edit().putString("channel_id", UUID.randomUUID().toString()).apply();
            broadcastChannel(true);
        }
    }

    public String getChannelId() {
        return store.getString("channel_id", null);
    }

    public Set<String> getTags() {
        return new HashSet<>(store.getStringSet("tags", new HashSet<String>()));
    }

    /** Replaces the channel's tags, which updates the channel registration. */
    public void setTags(Set<String> tags) {
        store.edit().putStringSet("tags", new HashSet<>(tags)).apply();
        broadcastChannel(false);
    }

    public boolean isPushEnabled() {
        return store.getBoolean("push_enabled", true);
    }

    public void setPushEnabled(boolean enabled) {
        // Only stores the flag, unlike the real setter, which also updates the channel
        // registration.
        store.edit().putBoolean("push_enabled", enabled).apply();
    }

    public boolean getUserNotificationsEnabled() {
        return store.getBoolean("user_notifications_enabled", false);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        store.edit().putBoolean("user_notifications_enabled", enabled).apply();
    }

    public boolean isSoundEnabled() {
        return store.getBoolean("sound_enabled", true);
    }

    public void setSoundEnabled(boolean enabled) {
        store.edit().putBoolean("sound_enabled", enabled).apply();
    }

    private void broadcastChannel(boolean created) {
        context.sendBroadcast(new Intent(ACTION_CHANNEL_UPDATED)
                .setPackage(context.getPackageName())
                .addCategory(context.getPackageName())
                .putExtra(EXTRA_CHANNEL_ID, getChannelId())
                .putExtra(EXTRA_CHANNEL_CREATE_REQUEST, created));
    }
}
