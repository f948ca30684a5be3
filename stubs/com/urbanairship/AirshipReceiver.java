// Stand-in for Urban Airship's AirshipReceiver (urbanairship-core 9.x), written from the app's calls: turns the SDK's broadcasts into callbacks and opens the app when an opened notification isn't handled.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

public class AirshipReceiver extends BroadcastReceiver {

    public static class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;
        private final String notificationTag;

        NotificationInfo(PushMessage message, int notificationId, String notificationTag) {
            this.message = message;
            this.notificationId = notificationId;
            this.notificationTag = notificationTag;
        }

        public PushMessage getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }

        public String getNotificationTag() {
            return notificationTag;
        }
    }

    public static class ActionButtonInfo {
        private final String buttonId;
        private final boolean isForeground;

        ActionButtonInfo(String buttonId, boolean isForeground) {
            this.buttonId = buttonId;
            this.isForeground = isForeground;
        }

        public String getButtonId() {
            return buttonId;
        }

        public boolean isForeground() {
            return isForeground;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE);
        PushMessage message = new PushMessage(bundle != null ? bundle : new Bundle());
        switch (action) {
            case PushManager.ACTION_CHANNEL_UPDATED:
                String channelId = intent.getStringExtra(PushManager.EXTRA_CHANNEL_ID);
                if (channelId == null || intent.hasExtra(PushManager.EXTRA_ERROR)) {
                    onChannelRegistrationFailed(context);
                } else if (intent.getBooleanExtra(PushManager.EXTRA_CHANNEL_CREATE_REQUEST, false)) {
                    onChannelCreated(context, channelId);
                } else {
                    onChannelUpdated(context, channelId);
                }
                break;
            case PushManager.ACTION_PUSH_RECEIVED:
                onPushReceived(context, message, intent.hasExtra(PushManager.EXTRA_NOTIFICATION_ID));
                break;
            case PushManager.ACTION_NOTIFICATION_OPENED:
                NotificationInfo info = new NotificationInfo(message,
                        intent.getIntExtra(PushManager.EXTRA_NOTIFICATION_ID, -1),
                        intent.getStringExtra(PushManager.EXTRA_NOTIFICATION_TAG));
                String buttonId = intent.getStringExtra(PushManager.EXTRA_NOTIFICATION_BUTTON_ID);
                boolean launch;
                if (buttonId == null) {
                    launch = !onNotificationOpened(context, info);
                } else {
                    ActionButtonInfo button = new ActionButtonInfo(buttonId,
                            intent.getBooleanExtra(PushManager.EXTRA_NOTIFICATION_BUTTON_FOREGROUND, false));
                    launch = !onNotificationOpened(context, info, button) && button.isForeground();
                }
                if (launch) {
                    launchApplication(context, message);
                }
                break;
            // Other actions are ignored, so a dismissed notification reaches no callback, unlike
            // Urban Airship, whose receiver calls onNotificationDismissed.
            default:
                break;
        }
    }

    /** What the SDK does with an opened notification that the app didn't handle: start the launcher activity. */
    private void launchApplication(Context context, PushMessage message) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle());
            context.startActivity(launch);
        }
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        return false;
    }
}
