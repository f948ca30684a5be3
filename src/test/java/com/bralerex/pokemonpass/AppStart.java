/*
 * Follows the app's chain of screens from its launch Intent. Each Intent is built into a visible
 * activity, and the main looper is then idled for up to 3 seconds while waiting for that activity
 * to start another. The first activity that starts nothing within that window ends the chain. Its
 * decor view is drawn into an ARGB bitmap and written out as a PNG.
 */
package com.bralerex.pokemonpass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric builds the Application from the manifest, the backend
 * stand-in runs on loopback, the launcher activity starts and each screen it opens follows, until one
 * stays. A screenshot of that screen goes to target/ and its path is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer.start();
        AppHarness.pointAtBackend();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher Intent declared in the manifest, the same one the home screen uses.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (next != null) {
            screen = show(next);
            // Cleared so the inner loop runs. If the screen starts nothing, it stays null, which
            // ends the outer loop.
            next = null;
            // Each screen gets 3 s of wall-clock time; the loop stops as soon as a started Intent
            // appears, and sleeps 10 ms between looper steps.
            for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Taking the next Intent also removes it from the shadow's queue.
                next = shadowOf(screen).getNextStartedActivity();
            }
        }
        View view = screen.getWindow().getDecorView();
        // The decor view has a size because show made the activity visible and laid it out, and
        // that width and height set the bitmap's size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Resolved against the working directory of the test run.
        File shot = new File("target/app-start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BackendServer.stop();
        System.out.println("App started on " + screen.getClass().getSimpleName() + ": screenshot " + shot);
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
