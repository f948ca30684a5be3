/*
 * Walks through onboarding as sign-in opens it, one permission prompt per pager page. The next
 * button advances the pages. On the notifications page it opens a dialog whose answer decides
 * whether push is enabled. On the last page it requests the camera unless the camera is already
 * granted. The flow ends in the celebration while the first-time reward is still unredeemed, and
 * in the dashboard once every promotion is redeemed. The current page is kept, so a reopened
 * onboarding resumes where the last one stopped.
 */
package com.bralerex.pokemonpass.infrastructure.ui.onboarding;

import static com.bralerex.pokemonpass.AppHarness.await;
import static com.bralerex.pokemonpass.AppHarness.nextScreen;
import static com.bralerex.pokemonpass.AppHarness.open;
import static com.bralerex.pokemonpass.AppHarness.settle;
import static com.bralerex.pokemonpass.AppHarness.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration.CelebrationActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Onboarding as sign-in opens it: one prompt per page, then the dashboard or the first-time reward. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    @Before
    public void startBackend() throws Exception {
        AppHarness.startBackend();
    }

    private static OnBoardingActivity started() {
        // signIn returns the intent that sign-in starts, and opening it gives onboarding at page
        // 0. settle lets the first page come up before any tap.
        OnBoardingActivity onboarding = open(signIn("ash", "pikachu25"));
        settle();
        return onboarding;
    }

    /**
     * Taps next, then waits until the permissions pager reports the expected page index.
     */
    private static void tapTo(OnBoardingActivity onboarding, int page) {
        onboarding.findViewById(R.id.onboarding_next).performClick();
        awaitPage(onboarding, page);
    }

    private static void awaitPage(OnBoardingActivity onboarding, int page) {
        await(() -> ((ViewPager) onboarding.findViewById(R.id.vp_permissions)).getCurrentItem() == page);
    }

    /**
     * On the notifications page, next shows an AlertDialog instead of advancing. The chosen button
     * decides whether push is enabled, and the pager then moves on by itself.
     */
    private static void answerNotifications(OnBoardingActivity onboarding, int button) {
        onboarding.findViewById(R.id.onboarding_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void itPagesThroughThePromptsAndADeniedCameraEndsInTheFirstTimeRewardCelebration() {
        OnBoardingActivity onboarding = started();
        tapTo(onboarding, 1);
        answerNotifications(onboarding, DialogInterface.BUTTON_POSITIVE);
        await(() -> onboarding.getPushManager().isPushEnabled());
        awaitPage(onboarding, 2);

        // Location is granted beforehand, so next on page 2 moves straight to page 3 without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tapTo(onboarding, 3);

        // On page 3, next requests the camera. Robolectric does not answer permission requests, so
        // the denial is passed back by hand using the same request code and permissions. With the
        // first-time reward unredeemed, the flow ends in the celebration.
        onboarding.findViewById(R.id.onboarding_next).performClick();
        await(() -> shadowOf(onboarding).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(CelebrationActivity.class.getName(), nextScreen(onboarding).getComponent().getClassName());
    }

    @Test
    public void aReopenResumesOnTheSavedPageAndWithTheRewardRedeemedTheEndIsTheDashboard() {
        OnBoardingActivity first = started();
        tapTo(first, 1);
        UserPromotionsRepository repository = ServiceLocator.get(UserPromotionsRepository.class);
        // Every promotion of the signed-in user is marked redeemed straight through the
        // repository, blocking on the io scheduler, so the change is stored before onboarding is
        // reopened.
        for (UserPromotion userPromotion : repository.getPromotionsByUserGuid("5b2c6e0a-0001-4c1e-9a51-6a3f1f0c0001").subscribeOn(Schedulers.io()).blockingFirst()) {
            userPromotion.setHasBeenRedeemed(true);
            Completable.fromAction(() -> repository.updateUserPromotion(userPromotion)).subscribeOn(Schedulers.io()).blockingAwait();
        }

        // A new onboarding built from newIntent starts on page 1, the page where the first one
        // stopped.
        OnBoardingActivity onboarding = open(OnBoardingActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        awaitPage(onboarding, 1);
        settle();
        answerNotifications(onboarding, DialogInterface.BUTTON_NEGATIVE);
        await(() -> !onboarding.getPushManager().isPushEnabled());
        awaitPage(onboarding, 2);
        // Location and camera are both granted, so next on page 3 goes straight on. With the
        // reward redeemed, the flow ends at the dashboard instead of the celebration.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        tapTo(onboarding, 3);
        onboarding.findViewById(R.id.onboarding_next).performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(onboarding).getComponent().getClassName());
    }
}
