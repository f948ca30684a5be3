// Stand-in for Urban Airship's AirshipConfigOptions (urbanairship-core 9.x), written from the app's calls: the take-off settings.
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {
    public final boolean inProduction;
    public final String fcmSenderId;

    private AirshipConfigOptions(Builder builder) {
        this.inProduction = builder.inProduction;
        this.fcmSenderId = builder.fcmSenderId;
    }

    public static final class Builder {
        private boolean inProduction;
        private String fcmSenderId;

        /** The real builder reads assets/airshipconfig.properties; the app ships none, so nothing changes. */
        public Builder applyDefaultProperties(Context context) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setFcmSenderId(String fcmSenderId) {
            this.fcmSenderId = fcmSenderId;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
