/*
 * Logs Airship channel lifecycle and push events, and records a "Push_Open" analytics event keyed
 * by the notification tag whenever a notification or one of its action buttons is opened.
 */
package com.bralerex.pokemonpass.infrastructure.push;

import android.content.Context;

import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

import util.log.Logger;

/**
 * Receiver for Urban Airship channel registration and push notification events.
 */
public final class PushIntentReceiver extends AirshipReceiver {

    @Override
    protected void onChannelCreated(Context context, String channelId) {
        Logger.log("Push channel created: " + channelId);
    }

    @Override
    protected void onChannelUpdated(Context context, String channelId) {
        Logger.log("Push channel updated: " + channelId);
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        Logger.log("Push channel registration failed");
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message,
            boolean notificationPosted) {
        // notificationPosted is false when the message arrived without a visible notification, so
        // the log line separates shown alerts from background pushes.
        if (notificationPosted) {
            Logger.log("Push received: " + message.getAlert());
        } else {
            Logger.log("Background push received: " + message.getAlert());
        }
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        Logger.log("Push notification opened");
        AnalyticsHelper.Companion.trackEvent("Push_Open",
                AnalyticsHelper.Companion.buildPushParams(notificationInfo.getNotificationTag()));
        // The result goes back to Airship: true only when the push bundle carries the "^d" key,
        // otherwise false so the default open handling applies.
        return notificationInfo.getMessage().getPushBundle().containsKey("^d");
    }

    @Override
    protected boolean onNotificationOpened(Context context,
            NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        Logger.log("Push notification action opened");
        AnalyticsHelper.Companion.trackEvent("Push_Open",
                AnalyticsHelper.Companion.buildPushParams(notificationInfo.getNotificationTag()));
        // Action-button opens always return false, whatever the message contains.
        return false;
    }
}
