/*
 * Drives the app under Robolectric in the way the screen tests need. startBackend resets shared
 * state, clearing the database on the io scheduler because Room refuses clearAllTables on the main
 * thread, and then points the app's config setting at the local BackendServer. The navigation
 * helpers build each activity from the Intent the previous one started. All waiting goes through
 * await, which advances the main looper in 100 ms steps until a condition holds or 20 seconds
 * pass. Tests normally call startBackend, then signInScreen or signIn, and then check results
 * through nextScreen or dialogMessage.
 */
package com.bralerex.pokemonpass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.bralerex.pokemonpass.infrastructure.network.repository.local.PokemonDatabase;
import com.bralerex.pokemonpass.infrastructure.ui.loading.LoadingActivity;
import com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivity;
import com.bralerex.pokemonpass.infrastructure.ui.signin.SignInActivityViewModel;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app as it starts on a device, against the backend stand-in: what the screen tests share. */
public final class AppHarness {
    private AppHarness() {
    }

    /** Starts the stand-in, points the app's config setting at it and starts from an empty database. */
    public static void startBackend() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The view-model factory keeps the first Application it is given; each test has its own
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Nulling the static field before any activity asks for a view model makes the next lookup
        // build a new factory around this test's Application.
        factory.set(null, null);
        // The database outlives a test's Application: empty it as a fresh install is
        Completable.fromAction(() -> PokemonDatabase.Companion.getInstance(app).clearAllTables())
                .subscribeOn(Schedulers.io()).blockingAwait();
        pointAtBackend();
    }

    /** The config setting names the stand-in's current address (it changes when it restarts). */
    public static void pointAtBackend() {
        // commit writes synchronously, so the setting is saved before the next screen starts; mode
        // 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.bralerex.pokemonpass.infrastructure.ui.normal", 0)
                .edit().putString("pref_config_endpoint", BackendServer.url("mega_houndoom/config.json")).commit();
    }

    /** The device's last known position, as its GPS reports it. */
    public static void lastKnownLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's shadow LocationManager then returns this Location from
        // getLastKnownLocation for the GPS provider.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs the main looper, as the device does, until the condition holds; background work runs meanwhile. */
    public static void await(BooleanSupplier condition) {
        // Twenty seconds of wall-clock time, counted from before the first check, bound the whole
        // wait.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing the looper's clock by 100 ms runs posted messages and any delayed ones
            // that fall due, such as LiveData posts. The short sleep then gives background threads
            // real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the screen's background loads (held 400 ms each) finish. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        // The condition depends only on time: await keeps idling the looper for 1.5 s of
        // wall-clock time, which is enough for about three back-to-back 400 ms loads.
        await(() -> System.currentTimeMillis() > end);
    }

    /** The next screen of the app that is started (system requests, such as permission prompts, are passed over). */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each Intent it returns. Intents without a component, such
        // as permission requests, are therefore consumed and skipped. The one-element array lets
        // the lambda hand the matching Intent back.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Opens the screen an Intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, post-create, resume and visible,
            // as a real launch does.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher through the welcome screen to the sign-in form, its config loaded. */
    public static SignInActivity signInScreen() {
        // The first screen the loading screen starts is taken to be the welcome screen, and its
        // sign-in button is then clicked.
        Activity welcome = open(nextScreen(Robolectric.buildActivity(LoadingActivity.class).setup().get()));
        welcome.findViewById(R.id.welcome_sign_in).performClick();
        SignInActivity signIn = open(nextScreen(welcome));
        // ViewModelProviders returns the same instance the activity has already created, so the
        // wait watches that screen's own config.
        SignInActivityViewModel viewModel = ViewModelProviders.of(signIn).get(SignInActivityViewModel.class);
        await(() -> viewModel.getConfigModel() != null);
        return signIn;
    }

    /** Types the credentials into the form and taps sign in. */
    public static void submit(SignInActivity signIn, String username, String password) {
        ((TextView) signIn.findViewById(R.id.sign_in_username)).setText(username);
        ((TextView) signIn.findViewById(R.id.sign_in_password)).setText(password);
        // Both fields are filled in before the click, so the button's handler reads the typed
        // credentials.
        signIn.findViewById(R.id.sign_in_button).performClick();
    }

    /** Signs a user of the stand-in in from the app's start: the screen sign-in goes on to. */
    public static Intent signIn(String username, String password) {
        SignInActivity signIn = signInScreen();
        submit(signIn, username, password);
        // Returns the Intent the sign-in screen starts next, not an opened activity; pass it to
        // open to continue.
        return nextScreen(signIn);
    }

    /** The message of the dialog on screen. */
    public static CharSequence dialogMessage() {
        // Waits for a dialog that is actually showing, not just one that was created, and reads
        // the latest dialog again after the wait.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the TextView an AlertDialog uses for its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText();
    }
}
