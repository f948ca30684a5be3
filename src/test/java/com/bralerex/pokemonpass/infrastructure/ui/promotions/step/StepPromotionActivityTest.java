/*
 * Drives a promotion end to end under Robolectric against the harness backend, with ash signed in
 * before every test. The helpers chain together: eventDetail goes from the loading screen to the
 * dashboard and taps the first event page, steps taps start and builds the step screen from the
 * intent it launched, awaitStep waits for a step's text and checks where its description box is
 * pinned, and scan runs one scanner round trip and hands the result back to the step screen. Setup
 * grants only location and the camera feature, so each test grants the camera permission itself,
 * before any screen is built.
 */
package com.bralerex.pokemonpass.infrastructure.ui.promotions.step;

import static com.bralerex.pokemonpass.AppHarness.await;
import static com.bralerex.pokemonpass.AppHarness.nextScreen;
import static com.bralerex.pokemonpass.AppHarness.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.infrastructure.ui.event.active.EventDetailActivity;
import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.promotions.skip.SkipStepActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationActivity;
import com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** A promotion taken from the dashboard: its detail, its steps, the scanner, the skip screen, the celebration. */
@RunWith(RobolectricTestRunner.class)
public class StepPromotionActivityTest {
    /**
     * One application instance backs the preferences, the permission grants and the string lookups
     * for every test in this class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        AppHarness.startBackend();
        AppHarness.signIn("ash", "pikachu25");
        // The onboarding flag is written before any screen is built, so the flow starts already
        // past that prompt.
        app.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", 0).edit().putBoolean("prompted_for_on_boarding", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A device with the camera feature and one camera registered at index 0 lets the scanner
        // open a camera, but the runtime camera permission is left to each test.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    }

    /** Dashboard, the Forest Walk's page, its detail. */
    private static EventDetailActivity eventDetail() {
        // Builds and sets up the loading screen, takes the intent it starts, and opens that screen
        // as the dashboard.
        Activity dashboard = open(nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get()));
        ViewPager pager = dashboard.findViewById(R.id.vpEvents);
        // The pager is filled asynchronously from the backend, so clicking before its first child
        // exists would fail on a null child.
        await(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        return open(nextScreen(dashboard));
    }

    /** The detail's start button: the promotion's steps. */
    private static StepPromotionActivity steps(EventDetailActivity detail) {
        detail.findViewById(R.id.event_detail_start).performClick();
        // The step screen is built from the intent the detail started, so the test gets a typed
        // StepPromotionActivity whose methods it can call directly.
        return Robolectric.buildActivity(StepPromotionActivity.class, nextScreen(detail)).setup().get();
    }

    /**
     * parentSide 3 checks topToTop and any other value checks bottomToBottom, against the parent;
     * the tests pass 3 for the first step and 4 for later ones.
     */
    private static void awaitStep(Activity steps, String text, int parentSide) {
        // The description text arrives asynchronously, so the check polls until it matches
        // exactly.
        await(() -> text.equals(((TextView) steps.findViewById(R.id.tv_step_description)).getText().toString()));
        ConstraintLayout.LayoutParams placement = (ConstraintLayout.LayoutParams) steps.findViewById(R.id.container_description).getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, parentSide == 3 ? placement.topToTop : placement.bottomToBottom);
    }

    /** Next on the step screen opens the scanner, which is handed the code it reads. */
    private static Intent scan(Activity steps, String text) {
        steps.findViewById(R.id.step_next).performClick();
        // The same intent is used both to build the scanner and, through receiveResult, to route
        // the answer back to the request that was made.
        Intent scannerIntent = shadowOf(steps).getNextStartedActivityForResult().intent;
        ScanningActivity scanner = Robolectric.buildActivity(ScanningActivity.class, scannerIntent).setup().get();
        // The scanned text is wrapped in a QR result that has no raw bytes and no result points.
        scanner.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // A matching code must finish the scanner with RESULT_OK before its result intent can be
        // passed back.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(steps).receiveResult(scannerIntent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        return scannerIntent;
    }

    @Test
    public void theEventDetailShowsThePromotionAndItsStartOpensTheFirstStepOnTop() {
        EventDetailActivity detail = eventDetail();
        await(() -> "Forest Walk".equals(((TextView) detail.findViewById(R.id.event_detail_title)).getText().toString()));
        assertEquals("Visit two spots in the park and take a photo with your sticker.",
                ((TextView) detail.findViewById(R.id.event_detail_subtitle)).getText().toString());
        awaitStep(steps(detail), "Scan the code at the park gate.", 3);
    }

    @Test
    public void theScannerTakesOnlyTheStepsCodeWhichCompletesTheStepAndTheNextShowsAtTheBottom() {
        // Granted before the screens exist, so Next starts the scanner instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        StepPromotionActivity steps = steps(eventDetail());
        awaitStep(steps, "Scan the code at the park gate.", 3);
        steps.findViewById(R.id.step_next).performClick();
        Intent scannerIntent = shadowOf(steps).getNextStartedActivityForResult().intent;
        // The scanner receives the current step's code under "guid", without any prefix.
        assertEquals("FOREST-1", scannerIntent.getStringExtra("guid"));
        ScanningActivity scanner = Robolectric.buildActivity(ScanningActivity.class, scannerIntent).setup().get();
        // "GUID:FOREST-2" belongs to another step, so the scanner stays open instead of returning
        // a result.
        scanner.handleResult(new Result("GUID:FOREST-2", null, null, BarcodeFormat.QR_CODE));
        assertFalse(scanner.isFinishing());

        // The prefix "GUID:" plus the step's own code is accepted.
        scan(steps, "GUID:FOREST-1");
        awaitStep(steps, "Scan the code by the pond.", 4);
        // The backend's user promotion for promotion 2 now records step 2; the test polls because
        // the update is written asynchronously.
        await(() -> Integer.valueOf(2).equals(RewardsHarness.stored(2).getCurrentStep()));

        // A code that isn't the step's is refused with the error dialog
        shadowOf(steps).receiveResult(scannerIntent, Activity.RESULT_OK, new Intent().putExtra("qrcode", "GUID:FOREST-1"));
        // The step screen has already moved on to step 2, so the first step's code is now the
        // wrong one.
        assertEquals(app.getString(R.string.error_wrong_qrcode), AppHarness.dialogMessage().toString());
    }

    @Test
    public void skippingAStepMovesOnAndCompletingTheLastOpensTheCelebrationAndStoresThePromotionCompleted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        StepPromotionActivity steps = steps(eventDetail());
        // The info button starts the skip screen for a result rather than the scanner.
        steps.findViewById(R.id.step_info).performClick();
        Intent skipIntent = shadowOf(steps).getNextStartedActivityForResult().intent;
        assertEquals(SkipStepActivity.class.getName(), skipIntent.getComponent().getClassName());
        SkipStepActivity skip = Robolectric.buildActivity(SkipStepActivity.class, skipIntent).setup().get();
        skip.findViewById(R.id.skip_step_skip).performClick();
        assertTrue(skip.isFinishing());
        // Only the skip screen's result code is passed back, with no data intent.
        shadowOf(steps).receiveResult(skipIntent, shadowOf(skip).getResultCode(), null);
        awaitStep(steps, "Scan the code by the pond.", 4);

        // The second step is the last one, so scanning its code leads straight to the celebration
        // instead of another step.
        scan(steps, "GUID:FOREST-2");
        Intent celebration = nextScreen(steps);
        assertEquals(CelebrationActivity.class.getName(), celebration.getComponent().getClassName());
        Activity celebrationScreen = open(celebration);
        // The reward description loads asynchronously and is expected to name the sticker.
        await(() -> ((TextView) celebrationScreen.findViewById(R.id.celebration_reward_description)).getText().toString().contains("Sticker"));
        await(() -> RewardsHarness.stored(2).getState() == ENUM_PROMOTION_STATE.Completed);
    }

    @Test
    public void withoutTheCameraPermissionNextAsksForIt() {
        StepPromotionActivity steps = steps(eventDetail());
        steps.findViewById(R.id.step_next).performClick();
        // Without the camera permission, Next requests it instead of starting the scanner.
        assertEquals(Manifest.permission.CAMERA, shadowOf(steps).getLastRequestedPermission().requestedPermissions[0]);
        // An interrupted request brings no results, and the steps stay
        steps.onRequestPermissionsResult(0, new String[0], new int[0]);
        // Empty permission and grant arrays must not close the step screen.
        assertFalse(steps.isFinishing());
    }
}
