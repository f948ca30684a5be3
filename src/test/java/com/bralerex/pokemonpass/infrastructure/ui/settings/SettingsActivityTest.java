/*
 * Robolectric tests of the settings screen, each starting from a fresh sign-in against the local
 * backend. The setup goes from the loading screen to the dashboard and then to settings. The tests
 * then drive the push toggle, the customer service and troubleshooting screens, the downloaded
 * legal pages, sign-out and the debug menu entry. They check both what the screens show and what
 * the repositories store.
 */
package com.bralerex.pokemonpass.infrastructure.ui.settings;

import static com.bralerex.pokemonpass.AppHarness.await;
import static com.bralerex.pokemonpass.AppHarness.nextScreen;
import static com.bralerex.pokemonpass.AppHarness.open;
import static com.bralerex.pokemonpass.AppHarness.settle;
import static com.bralerex.pokemonpass.AppHarness.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.ui.debug.DebugMenuActivity;
import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.webview.WebViewActivity;
import com.bralerex.pokemonpass.infrastructure.ui.welcome.WelcomeActivity;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.schedulers.Schedulers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings as the dashboard's settings button opens it for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity settings;

    @Before
    public void openSettings() throws Exception {
        AppHarness.startBackend();
        signIn("ash", "pikachu25");
        // The flag is written with commit, so it is stored before LoadingActivity is built; the
        // screen opened after loading must carry the settings button.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", 0)
                .edit().putBoolean("prompted_for_on_boarding", true).commit();
        Activity dashboard = open(nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get()));
        dashboard.findViewById(R.id.settingsButton).performClick();
        settings = open(nextScreen(dashboard));
        settle();
    }

    private static Boolean storedNotifications() {
        // subscribeOn(io) with blockingFirst blocks the test thread until the repository emits its
        // first user, and the result is that stored user's notifications flag.
        return ServiceLocator.get(UsersRepository.class).getLastLoggedInUser().subscribeOn(Schedulers.io()).blockingFirst().getEnabledNotifications();
    }

    @Test
    public void thePushToggleSwitchesNotificationsInThePushStandIn() {
        SwitchCompat toggle = settings.findViewById(R.id.push_notifications_button);
        // Two rounds flip the switch both ways: starting unchecked, the first round expects true
        // and the second false, and both the push manager and the stored user must follow each
        // time.
        for (int i = 0; i < 2; i++) {
            boolean on = !toggle.isChecked();
            toggle.performClick();
            await(() -> settings.getPushManager().isPushEnabled() == on && storedNotifications() == on);
            assertEquals(on, toggle.isChecked());
        }
    }

    @Test
    public void customerServiceOpensTroubleshootingAndClosesWithItsBackButton() {
        settings.findViewById(R.id.settings_customer_service).performClick();
        CustomerServiceActivity customerService = open(nextScreen(settings));
        customerService.findViewById(R.id.customer_service_call).performClick();
        TroubleshootingActivity troubleshooting = open(nextScreen(customerService));
        // The troubleshooting text is loaded into the WebView as data rather than from a URL, so
        // the check reads getLastLoadData.
        assertTrue(shadowOf((WebView) troubleshooting.findViewById(R.id.tv_troubleshooting_web)).getLastLoadData().data
                .contains("If you are having trouble with the app"));
        troubleshooting.findViewById(R.id.troubleshooting_close).performClick();
        await(troubleshooting::isFinishing);

        customerService.findViewById(R.id.customer_service_back).performClick();
        await(customerService::isFinishing);
    }

    @Test
    public void thePrivacyPolicyAndTermsAreDownloadedAndShownFromTheLocalCopy() throws Exception {
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        // pages[i] and links[i] belong together: a file name, a word its content must contain, and
        // the settings entry that opens it.
        String[][] pages = {{"privacy_policy.html", "Privacy"}, {"terms_of_use.html", "Terms"}};
        int[] links = {R.id.settings_privacy_policy, R.id.settings_terms_of_use};
        for (int i = 0; i < 2; i++) {
            File copy = new File(filesDir, pages[i][0]);
            // Nothing in the test asks for the download; it waits for the copy the app writes into
            // its files folder.
            await(copy::exists);
            // Privacy and Terms match the titles BackendServer.page builds from the names privacy
            // and terms by uppercasing the first letter.
            assertTrue(new String(Files.readAllBytes(copy.toPath()), "UTF-8").contains(pages[i][1]));
            settings.findViewById(links[i]).performClick();
            WebViewActivity page = open(nextScreen(settings));
            // The page must load the file URI of the local copy, not the remote address.
            assertEquals(Uri.fromFile(copy).toString(), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void signOutAfterTheConfirmationClearsTheUserAndReturnsToWelcome() {
        settings.findViewById(R.id.settings_sign_out).performClick();
        // The confirmation dialog must be showing before its positive button is clicked.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(WelcomeActivity.class.getName(), nextScreen(settings).getComponent().getClassName());
        // blockingFirst(null) yields null when the repository completes without a user, which is
        // how the cleared sign-in is seen.
        await(() -> ServiceLocator.get(UsersRepository.class).getLastLoggedInUser().subscribeOn(Schedulers.io()).blockingFirst(null) == null);
    }

    @Test
    public void theDebugMenuEntryOpensTheDebugMenu() {
        settings.findViewById(R.id.settings_debug_menu).performClick();
        assertEquals(DebugMenuActivity.class.getName(), nextScreen(settings).getComponent().getClassName());
    }
}
