/*
 * Robolectric test of the welcome screen that loading opens before any sign-in. Its buttons start
 * sign-in and open the privacy policy and terms pages named in the backend's config.
 */
package com.bralerex.pokemonpass.infrastructure.ui.welcome;

import static com.bralerex.pokemonpass.AppHarness.nextScreen;
import static com.bralerex.pokemonpass.AppHarness.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivity;
import com.bralerex.pokemonpass.infrastructure.ui.webview.WebViewActivity;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Before
    public void startBackend() throws Exception {
        AppHarness.startBackend();
    }

    /**
     * Clicks a legal link and returns the URL that the opened WebViewActivity loaded last.
     */
    private static String pageOpenedBy(WelcomeActivity welcome, int link) {
        welcome.findViewById(link).performClick();
        WebViewActivity page = open(nextScreen(welcome));
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void itOpensSignInAndTheLegalPagesOfTheConfig() {
        // Only the target of the sign-in intent is checked; that screen is never opened.
        WelcomeActivity welcome = open(nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get()));
        welcome.findViewById(R.id.welcome_sign_in).performClick();
        assertEquals(SignInActivity.class.getName(), nextScreen(welcome).getComponent().getClassName());

        // BackendServer.text puts the running server's base URL in place of {base} in the data it
        // serves, so the legal links match url(...).
        assertEquals(BackendServer.url("legal/us/privacy.html"), pageOpenedBy(welcome, R.id.welcome_privacy_policy));
        assertEquals(BackendServer.url("legal/us/terms.html"), pageOpenedBy(welcome, R.id.welcome_terms_of_use));
    }
}
