// Stand-in for Urban Airship's UAirship (urbanairship-core 9.x), written from the app's calls: takes off once and hands out its PushManager.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship sharedAirship;
    private static boolean isTakingOff;
    private final PushManager pushManager;

    private UAirship(Application application, AirshipConfigOptions options) {
        // The options are ignored here; the real SDK reads its app key and settings from them.
        this.pushManager = new PushManager(application);
    }

    /** Takes off once (later calls are ignored, as in the real SDK) and calls back when ready. */
    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        synchronized (UAirship.class) {
            if (sharedAirship != null || isTakingOff) {
                return;
            }
            isTakingOff = true;
        }
        UAirship airship = new UAirship(application, options);
        synchronized (UAirship.class) {
            sharedAirship = airship;
            isTakingOff = false;
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    public static synchronized boolean isFlying() {
        return sharedAirship != null;
    }

    public static synchronized boolean isTakingOff() {
        return isTakingOff;
    }

    /**
     * Throws while another thread is still taking off; the real shared() waits for take-off to
     * finish.
     */
    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
