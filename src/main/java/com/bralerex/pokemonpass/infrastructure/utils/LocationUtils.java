/*
 * Tracks the user's latest device location, reports each lookup through a shared PublishSubject,
 * and answers whether a promotion has a spot within its radius of that location. A lookup runs
 * getUserLocationSubject then startLocationService. That step reads debug coordinate overrides
 * from shared preferences, checks location permission and asks the fused provider for its last
 * known fix. The fix is stored in latestUserLocation, signalled on the subject and handed to a
 * geocoder on the io scheduler, which sets an analytics user property. receivedUpdatedLocation
 * feeds pushed fixes into the same state, and isNearbyPromotion reads that fix plus the overrides.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.bralerex.pokemonpass.domain.model.LocationsModel;
import com.bralerex.pokemonpass.domain.model.Promotion;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

/**
 * All state lives in static fields behind the single INSTANCE, so every caller sees the same fix,
 * subject and overrides.
 */
public final class LocationUtils {
    // Coordinates set from the debug menu; 0 means "not overridden"
    private static float customLat;
    private static float customLon;
    /**
     * Created once at class load; clearDisposables empties it.
     */
    private static CompositeDisposable disposables;
    /**
     * Null until the first fix arrives, and while null isNearbyPromotion returns false; written by
     * the last-location callback and receivedUpdatedLocation.
     */
    @org.jetbrains.annotations.Nullable()
    private static Location latestUserLocation;
    /**
     * Emits 1 when a fix is stored and 2 when the provider has none, and ends with an error when
     * permission is missing. After such an error startLocationService swaps in a new subject, so
     * callers take the current one from getUserLocationSubject instead of keeping an old
     * reference, which receives nothing more.
     */
    private static PublishSubject<Integer> userLocationSubject;
    public static final com.bralerex.pokemonpass.infrastructure.utils.LocationUtils INSTANCE;

    /**
     * Public, so code outside the lookup can replace or clear the fix; passing null makes
     * isNearbyPromotion answer false until a new fix is stored.
     */
    public final void setLatestUserLocation(@org.jetbrains.annotations.Nullable()
    android.location.Location location) {
        latestUserLocation = location;
    }

    /**
     * Reverse-geocodes the fix to at most one address and stores "locality, admin area, country"
     * as the Geo_Location user property. Any failure is logged and the property is set to an empty
     * string instead; this includes an empty result list, where get(0) throws.
     */
    private final void setLocationAnalytics(android.content.Context context, android.location.Location location) {
        try {
            Address approximateLocation = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
            String geoLocation = approximateLocation.getLocality() + ", " + approximateLocation.getAdminArea() + ", "
                    + approximateLocation.getCountryName();
            AnalyticsHelper.Companion.setUserProperty("Geo_Location", geoLocation);
        } catch (Exception e) {
            Timber.e(e, "Error fetching user location, using default");
            AnalyticsHelper.Companion.setUserProperty("Geo_Location", "");
        }
    }

    /**
     * True only when both fine and coarse location are granted; if either is missing,
     * startLocationService emits an error instead of asking for a fix.
     */
    private final boolean checkLocationPermission(android.content.Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns nothing: results reach callers only through userLocationSubject, as 1 or 2 later
     * from the callback or as an immediate error.
     */
    private final void startLocationService(android.content.Context context) {
        // A subject that an earlier lookup ended with an error takes no more values, so this
        // lookup starts a fresh one.
        if (userLocationSubject.hasThrowable()) {
            userLocationSubject = PublishSubject.create();
        }
        // The overrides are read again on every lookup, so a value changed in the debug menu
        // applies from the next call, while a stored 0 keeps the real coordinate.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "com.bralerex.pokemonpass.infrastructure.debug_menu", Context.MODE_PRIVATE);
        customLat = sharedPreferences.getFloat("custom_lat", 0.0F);
        customLon = sharedPreferences.getFloat("custom_lon", 0.0F);
        if (INSTANCE.checkLocationPermission(context)) {
            FusedLocationProviderClient locationApi = LocationServices.getFusedLocationProviderClient(context);
            // getLastLocation answers asynchronously with the provider's cached fix, which may be
            // null; that is the case the 2 branch covers.
            locationApi.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // 1 = location received, 2 = no location available
                    if (location != null) {
                        // Stored before onNext so a subscriber reacting to 1 can already see the
                        // new fix through isNearbyPromotion.
                        INSTANCE.setLatestUserLocation(location);
                        // The geocoder blocks on the network, so it runs off the main thread.
                        Schedulers.io().scheduleDirect(() -> INSTANCE.setLocationAnalytics(context, location));
                        userLocationSubject.onNext(1);
                    } else {
                        userLocationSubject.onNext(2);
                    }
                }
            });
        } else {
            // onError ends the shared subject; the next lookup replaces it.
            userLocationSubject.onError(new Throwable("PermissionNotGranted"));
        }
    }

    /**
     * CompositeDisposable.clear disposes what it holds but keeps the container usable for later
     * additions.
     */
    public final void clearDisposables() {
        disposables.clear();
    }

    /**
     * Returns true at the first concrete location within its own radius of the user's fix. It
     * returns false when there is no fix, the list is null or empty, or no spot is close enough.
     * distanceTo gives metres, so the radius is compared as metres: a spot 320 m away with radius
     * 500 matches, and one 620 m away does not.
     */
    public final boolean isNearbyPromotion(@org.jetbrains.annotations.NotNull()
    com.bralerex.pokemonpass.domain.model.Promotion promotion) {
        Location userLocation = latestUserLocation;
        if (userLocation != null) {
            List<LocationsModel> concreteLocations = promotion.getConcreteLocations();
            if (concreteLocations != null) {
                for (LocationsModel model : concreteLocations) {
                    Location location = new Location("");
                    String latitude = model.getLatitude();
                    double longitudeValue = 0.0;
                    // A null latitude or longitude becomes 0.0. Text that is not a number makes
                    // Double.parseDouble throw NumberFormatException, which is not caught here and
                    // ends the method.
                    location.setLatitude(latitude != null ? Double.parseDouble(latitude) : 0.0);
                    String longitude = model.getLongitude();
                    if (longitude != null) {
                        longitudeValue = Double.parseDouble(longitude);
                    }
                    location.setLongitude(longitudeValue);
                    // The overrides are written into the stored Location object itself, so
                    // latestUserLocation keeps the custom coordinates until a new fix replaces it.
                    if (customLat != 0.0F) {
                        userLocation.setLatitude(customLat);
                    }
                    if (customLon != 0.0F) {
                        userLocation.setLongitude(customLon);
                    }
                    if (userLocation.distanceTo(location) <= model.getRadius()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts a new lookup on each call, then returns the subject current after it, which is a new
     * one if the previous lookup had ended in error. With permission missing, the error is already
     * on the subject when it is returned, and a PublishSubject still passes that terminal error to
     * subscribers who arrive afterwards.
     */
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.subjects.PublishSubject<java.lang.Integer> getUserLocationSubject(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        startLocationService(context);
        return userLocationSubject;
    }

    /**
     * Stores a pushed update for the nearby check, emits 1 and refreshes analytics. A null location
     * is ignored.
     */
    public final void receivedUpdatedLocation(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.location.Location location) {
        // Same order as the last-location callback: store the fix, emit 1, then queue geocoding on
        // the io scheduler.
        if (location != null) {
            INSTANCE.setLatestUserLocation(location);
            userLocationSubject.onNext(1);
            Schedulers.io().scheduleDirect(() -> INSTANCE.setLocationAnalytics(context, location));
        }
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private LocationUtils() {
        super();
    }

    static {
        // Runs once at class load, so the subject exists before the first lookup and
        // startLocationService can call hasThrowable on it directly.
        INSTANCE = new LocationUtils();
        userLocationSubject = PublishSubject.create();
        disposables = new CompositeDisposable();
    }
}
