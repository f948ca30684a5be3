/*
 * Checks where LoadingActivity sends the app once the backend has answered. With no user it goes
 * to Welcome. A signed-in user goes to onboarding until the prompted_for_on_boarding flag is set,
 * and to the dashboard after that. When the backend is down, the retry button appears, and tapping
 * it once the backend is back continues the launch.
 */
package com.bralerex.pokemonpass.infrastructure.ui.loading;

import static com.bralerex.pokemonpass.AppHarness.await;
import static com.bralerex.pokemonpass.AppHarness.nextScreen;
import static com.bralerex.pokemonpass.AppHarness.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity;
import com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.welcome.WelcomeActivity;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: it loads the config and routes by the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Before
    public void startBackend() throws Exception {
        AppHarness.startBackend();
    }

    /**
     * Builds and sets up a fresh LoadingActivity each time, then returns the class name of the
     * screen it started, so every launch reads the current sign-in and flags.
     */
    private static String launch() {
        return nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get()).getComponent().getClassName();
    }

    @Test
    public void withNoUserItGoesToWelcome() {
        assertEquals(WelcomeActivity.class.getName(), launch());
    }

    @Test
    public void withTheBackendDownItShowsRetryAndARetryGoesOnOnceTheBackendIsUp() throws Exception {
        // The server is stopped before launch, so loading fails and shows the retry button instead
        // of moving on.
        BackendServer.stop();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        View retry = loading.findViewById(R.id.loading_retry);
        await(() -> retry.getVisibility() == View.VISIBLE);

        BackendServer.start();
        // After the restart the app is pointed at the backend again before retry is tapped. With
        // no user signed in, the retry ends at Welcome.
        AppHarness.pointAtBackend();
        retry.performClick();
        Intent next = nextScreen(loading);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserGoesToOnboardingUntilItIsDoneThenToTheDashboard() {
        // Right after sign-in, with the flag not yet set, the route is onboarding.
        signIn("ash", "pikachu25");
        assertEquals(OnBoardingActivity.class.getName(), launch());

        // Setting prompted_for_on_boarding in this preferences file is all that moves the route to
        // the dashboard.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", 0)
                .edit().putBoolean("prompted_for_on_boarding", true).commit();
        assertEquals(DashboardActivity.class.getName(), launch());
    }
}
