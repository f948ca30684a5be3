// Stand-in for Google Play services' LocationServices (play-services-location), written from the app's calls:
// the fused location service lives in the device's Google Play services, which Robolectric has not.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
