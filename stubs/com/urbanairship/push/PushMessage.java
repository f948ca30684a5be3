// Stand-in for Urban Airship's PushMessage (urbanairship-core 9.x), written from the app's calls: a push's payload bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }
}
