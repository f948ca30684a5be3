/*
 * Drives the dashboard end to end under Robolectric. Before any activity starts, each test signs a
 * user in against the test backend, marks onboarding as done and sets a last known location. The
 * dashboard is then built from the intent LoadingActivity itself starts, so it is reached the way
 * the app reaches it. The tests cover the events pager and its dot indicator, the debug menu's
 * custom coordinates, the background animation of a nearby event, the swipe to completed
 * promotions and their reward pages, the taps on an active event, and the location permission
 * request and rationale.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard;

import static com.bralerex.pokemonpass.AppHarness.await;
import static com.bralerex.pokemonpass.AppHarness.nextScreen;
import static com.bralerex.pokemonpass.AppHarness.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.event.active.EventDetailActivity;
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.CompletedEventDetailActivity;
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.description.PromotionDescriptionActivity;
import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.gameCodeReward.GameCodeRewardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The dashboard of a user signed in from the app's start, with the stand-in's promotions. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        AppHarness.startBackend();
        AppHarness.signIn("ash", "pikachu25");
        // LoadingActivity reads this flag from this preferences file to choose the dashboard over
        // onboarding. commit writes it at once, so the flag holds before start runs.
        app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", 0).edit().putBoolean("prompted_for_on_boarding", true).commit();
        AppHarness.lastKnownLocation(40.7306, -73.9352); // at the Forest Walk's park
    }

    /**
     * Only tests that call this have location permission. The last test leaves it out on purpose
     * to reach the request and denial path.
     */
    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private ActivityController<DashboardActivity> start() {
        // nextScreen returns the intent LoadingActivity started, so the dashboard is set up with
        // the intent a real launch would produce rather than a hand-built one.
        Intent home = nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get());
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class, home).setup();
        // The pager gets its adapter and first page after setup returns. Waiting for both keeps
        // later getChildAt(0) calls from returning null.
        await(() -> pager(controller.get()).getAdapter() != null && pager(controller.get()).getChildCount() > 0);
        return controller;
    }

    /**
     * Each call builds a new dashboard. The custom-location test relies on this so that its second
     * dashboard reads the changed preferences.
     */
    private DashboardActivity dashboard() {
        return start().get();
    }

    private static ViewPager pager(Activity activity) {
        return activity.findViewById(R.id.vpEvents);
    }

    @Test
    public void theEventsPagerShowsTheActivePromotionsOnePageEachWithTheIndicator() {
        grantLocation();
        ActivityController<DashboardActivity> controller = start();
        DashboardActivity dashboard = controller.get();
        // The first-time reward is no event: only the Forest Walk gets a page
        assertEquals(1, pager(dashboard).getAdapter().getCount());
        assertEquals("Forest Walk", ((TextView) pager(dashboard).getChildAt(0).findViewById(R.id.tv_header)).getText().toString());
        View dots = dashboard.findViewById(R.id.viewPagerIndicator);
        assertEquals(View.VISIBLE, dots.getVisibility());
        // The indicator keeps its dot count in a private field named count, which is read here by
        // reflection. Renaming that field breaks this check.
        assertEquals(1, (int) ReflectionHelpers.getField(dots, "count"));

        // Back on the dashboard after the Forest Walk is completed: no page, no dot
        RewardsHarness.complete(2);
        // A pause and resume makes the dashboard reload its promotions. The page count drops from
        // 1 to 0 because promotion 2, the only active one, is now completed.
        controller.pause().resume();
        await(() -> pager(dashboard).getAdapter().getCount() == 0);
        assertEquals(0, (int) ReflectionHelpers.getField(dots, "count"));
    }

    @Test
    public void aCustomLocationFromTheDebugMenuStandsInForTheUsersOwn() {
        grantLocation();
        SharedPreferences debugMenu = app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.debug_menu", 0);
        // The real location is set far from the event while the debug menu's custom coordinates
        // sit on it. An animation appearing therefore shows that the custom location is the one
        // used.
        AppHarness.lastKnownLocation(51.5, -0.12);
        debugMenu.edit().putFloat("custom_lat", 40.7306f).putFloat("custom_lon", -73.9352f).commit();
        View ball = dashboard().findViewById(R.id.events_ball_background);
        await(() -> ball.getAnimation() != null);

        // The roles are swapped here: the real location is at the event and the custom one is far
        // away, so no animation may start.
        AppHarness.lastKnownLocation(40.7306, -73.9352);
        debugMenu.edit().putFloat("custom_lat", 51.5f).putFloat("custom_lon", -0.12f).commit();
        View farBall = dashboard().findViewById(R.id.events_ball_background);
        // settle lets pending work finish before the absence of an animation is asserted. A check
        // made too early could pass just because nothing had run yet.
        AppHarness.settle();
        assertNull(farBall.getAnimation());
    }

    @Test
    public void settlingOnAPageOfAnEventNearbyAnimatesItsBackgroundAndDraggingStopsIt() {
        grantLocation();
        DashboardActivity dashboard = dashboard();
        View ball = dashboard.findViewById(R.id.events_ball_background);
        await(() -> ball.getAnimation() != null);
        // Once the event's background is applied, the window's decor view holds a
        // TransitionDrawable.
        assertTrue(dashboard.getWindow().getDecorView().getBackground() instanceof TransitionDrawable);

        // A fake drag puts the pager in its dragging state, and the animation must stop at once,
        // so there is no wait before the assert. Ending the drag lets the pager settle on the page
        // again, and the animation restarts.
        pager(dashboard).beginFakeDrag();
        assertNull(ball.getAnimation());
        pager(dashboard).endFakeDrag();
        await(() -> ball.getAnimation() != null);
    }

    @Test
    public void aSwipeShowsTheCompletedPromotionsWithTheirRewardsAndATapOpensOneWithItsDescription() {
        grantLocation();
        // Completing promotion 1 leaves exactly one completed promotion, so the moments list
        // should hold one item.
        RewardsHarness.complete(1);
        DashboardActivity dashboard = dashboard();
        View bottom = dashboard.findViewById(R.id.eventsBottom);
        long now = SystemClock.uptimeMillis();
        // All three events share one down time. They move left from x 600 through 350 to 100 at y
        // 40 over 40 ms, a horizontal swipe across the events area that switches to the completed
        // moments.
        bottom.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 600, 40, 0));
        bottom.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 350, 40, 0));
        bottom.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 100, 40, 0));

        RecyclerView moments = dashboard.findViewById(R.id.rv_moments);
        await(() -> moments.isShown() && moments.getChildCount() == 1);
        // Once the moments list is shown, the events view is GONE rather than merely covered.
        assertEquals(View.GONE, dashboard.findViewById(R.id.events).getVisibility());
        View moment = moments.getChildAt(0);
        assertEquals("Welcome Pass", ((TextView) moment.findViewById(R.id.moment_promotion_name)).getText().toString());
        assertEquals(View.VISIBLE, moment.findViewById(R.id.moment_game_code_icon).getVisibility());
        assertEquals(View.VISIBLE, moment.findViewById(R.id.moment_image_icon).getVisibility());
        // The moment shows the game code and image icons but not the camera icon, which must match
        // the rewards of that completed promotion.
        assertEquals(View.GONE, moment.findViewById(R.id.moment_camera_icon).getVisibility());

        moment.performClick();
        Intent detailIntent = nextScreen(dashboard);
        assertEquals(CompletedEventDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The intent carries the tapped item's adapter position, 0 for the only moment. The
        // default -1 would show that the extra was never put.
        assertEquals(0, detailIntent.getIntExtra("position", -1));
        CompletedEventDetailActivity detail = open(detailIntent);
        ViewPager rewards = detail.findViewById(R.id.vp_rewards);
        // The completed detail has two reward pages. The first is the game code, so tapping it
        // opens GameCodeRewardActivity.
        assertEquals(2, rewards.getAdapter().getCount());
        await(() -> rewards.getChildCount() > 0);
        rewards.getChildAt(0).performClick();
        assertEquals(GameCodeRewardActivity.class.getName(), nextScreen(detail).getComponent().getClassName());

        // The more icon opens the promotion's description screen, and its body text is compared
        // word for word.
        detail.findViewById(R.id.img_reward_more_icon).performClick();
        Intent description = nextScreen(detail);
        assertEquals(PromotionDescriptionActivity.class.getName(), description.getComponent().getClassName());
        PromotionDescriptionActivity descriptionScreen = open(description);
        assertEquals("Scan the code at the entrance to collect your first reward.",
                ((TextView) descriptionScreen.findViewById(R.id.description_body)).getText().toString());
    }

    @Test
    public void tappingAnActivePromotionOpensItsDetailAndItsStartButtonItsSteps() {
        grantLocation();
        DashboardActivity dashboard = dashboard();
        // Page 0 is the Forest Walk, the only active promotion. Tapping the page itself opens
        // EventDetailActivity with the Promotion as a parcelable extra under the key promotion.
        View page = pager(dashboard).getChildAt(0);
        page.performClick();
        Intent detail = nextScreen(dashboard);
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Forest Walk", ((Promotion) detail.getParcelableExtra("promotion")).getName());

        // The start button inside the same page opens the steps instead. Its extra, under the key
        // location, is a UserPromotion that carries promotion id 2.
        page.findViewById(R.id.eventsStart).performClick();
        Intent steps = nextScreen(dashboard);
        assertEquals(StepPromotionActivity.class.getName(), steps.getComponent().getClassName());
        assertEquals(2, ((UserPromotion) steps.getParcelableExtra("location")).getPromotionId());
    }

    @Test
    public void withLocationDeniedTheDashboardAsksAndThenExplainsWhy() {
        ActivityController<DashboardActivity> dashboard = start();
        // Without granted location, the dashboard requests it as soon as it starts, using request
        // code 1001.
        assertEquals(1001, shadowOf(dashboard.get()).getLastRequestedPermission().requestCode);

        // The shadow package manager is told that a rationale should be shown. A denial result (-1
        // is PERMISSION_DENIED) followed by a pause and resume then makes the dashboard show a
        // dialog whose message is the location rationale string.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        dashboard.get().onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        dashboard.pause().resume();
        assertEquals(app.getString(R.string.rationale_location_description), AppHarness.dialogMessage().toString());
    }
}
