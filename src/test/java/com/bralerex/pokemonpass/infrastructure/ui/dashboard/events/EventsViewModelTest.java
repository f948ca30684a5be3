/*
 * Checks under Robolectric how EventsViewModel turns a promotion, the user's state in it and the
 * latest user location into background parameters, and how its location observer and the shared
 * LocationUtils singleton feed the nearby check. The helpers build their inputs from lenient JSON,
 * set the location, and collect whatever the view model's live data posts.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.location.Location;
import android.os.Looper;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.domain.model.CurrentEventUIParams;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.utils.LocationUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The background of the event on screen: its colours, and the animation only while it is live. */
@RunWith(RobolectricTestRunner.class)
public class EventsViewModelTest {
    /**
     * Gson parses leniently here, so the unquoted names and single-quoted values in the JSON
     * literals below are accepted.
     */
    private static final Gson GSON = new Gson();

    /**
     * Only the end date varies. The start date, colours and one location (40.7306, -73.9352,
     * radius 200) are fixed, so "2099-12-31 23:59:59" gives a running event and "2021-01-01
     * 00:00:00" one that has ended.
     */
    private static Promotion promotion(String endDate) {
        return GSON.fromJson("{id: 2, disabled: false, startDate: '2020-01-01 00:00:00', endDate: '" + endDate + "', activeColorTop: '#E9C46A',"
                + " activeColorBottom: '#F4A261', concreteLocations: [{id: 2, latitude: '40.7306', longitude: '-73.9352', radius: 200.0}]}", Promotion.class);
    }

    /**
     * The longitude always equals the promotion's, so latitude alone sets the distance: 41.0 lies
     * 0.2694 degrees, roughly 30 km, north of the event.
     */
    private static List<CurrentEventUIParams> params(Promotion promotion, boolean easyRedeem, double latitude) {
        Location user = new Location("gps");
        user.setLatitude(latitude);
        user.setLongitude(-73.9352);
        // LocationUtils is a process-wide singleton, so this location must be set before the view
        // model is asked for parameters, and it carries over into later calls.
        LocationUtils.INSTANCE.setLatestUserLocation(user);
        UserPromotion userPromotion = GSON.fromJson("{promotionId: 2, userGuid: 'g', state: 'NotStarted', completedDate: '', isEasyRedeem: " + easyRedeem + "}", UserPromotion.class);
        EventsViewModel viewModel = new EventsViewModel(RuntimeEnvironment.getApplication());
        LifecycleRegistry owner = new LifecycleRegistry(() -> null);
        // The observer is only active while its owner is at least STARTED, so without RESUMED
        // nothing would be delivered.
        owner.markState(Lifecycle.State.RESUMED);
        List<CurrentEventUIParams> posted = new ArrayList<>();
        // The callback is a Kotlin function type, which is why it has to return Unit.INSTANCE.
        viewModel.currentEventUIParams().observe(() -> owner, it -> {
            posted.add(it);
            return Unit.INSTANCE;
        });
        // The first test expects these two calls, with indexes 0 and 1, to post exactly one value.
        viewModel.updateCurrentEvent(List.of(userPromotion), List.of(promotion), 0);
        viewModel.updateCurrentEvent(List.of(userPromotion), List.of(promotion), 1);
        return posted;
    }

    @Test
    public void theEventAnimatesOnlyWhileItRunsAndTheUserIsNearbyUnlessItIsEasyRedeem() {
        List<CurrentEventUIParams> nearby = params(promotion("2099-12-31 23:59:59"), false, 40.7306);
        assertEquals(1, nearby.size());
        // The start colour is the promotion's activeColorTop.
        assertEquals("#E9C46A", nearby.get(0).getStartColor());
        assertTrue(nearby.get(0).getShouldShowAnimation());
        // Far away and not easy redeem: no animation.
        assertFalse(params(promotion("2099-12-31 23:59:59"), false, 41.0).get(0).getShouldShowAnimation());
        // Easy redeem animates even 30 km away.
        assertTrue(params(promotion("2099-12-31 23:59:59"), true, 41.0).get(0).getShouldShowAnimation());
        // An ended event never animates, even when it is easy redeem and the user is nearby.
        assertFalse(params(promotion("2021-01-01 00:00:00"), true, 40.7306).get(0).getShouldShowAnimation());
    }

    @Test
    public void aLookupAfterOneWithoutPermissionDeliversAndAPushedUpdateCountsForTheNearbyCheck() {
        Application app = RuntimeEnvironment.getApplication();
        EventsViewModel viewModel = new EventsViewModel(app);
        // This first call comes before any location permission is granted.
        viewModel.locationObserver().onChanged(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppHarness.lastKnownLocation(41.0, -73.9352);
        viewModel.locationObserver().onChanged(true);
        // Running the main looper's queued work lets the lookup post its result before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), viewModel.location().getValue());

        Location update = new Location("gps");
        update.setLatitude(40.7306);
        update.setLongitude(-73.9352);
        // The pushed update at the event's own coordinates replaces the last known 41.0 latitude,
        // so the nearby check passes.
        LocationUtils.INSTANCE.receivedUpdatedLocation(app, update);
        assertTrue(LocationUtils.INSTANCE.isNearbyPromotion(promotion("2099-12-31 23:59:59")));
    }
}
