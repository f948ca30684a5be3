/*
 * Reads the TZDB.dat asset into a TzdbZoneRulesProvider and registers it with ThreeTen's
 * ZoneRulesProvider, guarded by a process-wide AtomicBoolean. Both overloads end up in the Context
 * form. Any ThreeTen zone lookup made before init has run does not see the rules from this asset.
 */
package com.jakewharton.threetenabp;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * Registers ThreeTen's time-zone rules, read from the TZDB.dat asset, once per process.
 */
public final class AndroidThreeTen {
    private static final AtomicBoolean initialized = new AtomicBoolean();

    public static void init(Application app) {
        // The cast selects the Context overload, rather than calling this same method again.
        init((Context) app);
    }

    public static void init(Context context) {
        // Only the first call does any work: getAndSet flips the flag atomically, so concurrent or
        // repeated calls return at once, even if that first call later threw.
        if (initialized.getAndSet(true)) return;

        // Starts as null so that finally closes only a stream that was actually opened.
        InputStream is = null;
        TzdbZoneRulesProvider device;
        try {
            is = context.getAssets().open("org/threeten/bp/TZDB.dat");
            // The provider has to take all its rules from the stream here, because the stream is
            // closed before the provider is used.
            device = new TzdbZoneRulesProvider(is);
        } catch (IOException e) {
            // Rethrown unchecked so startup fails loudly; the flag is already set, so a retry
            // returns without registering anything.
            throw new IllegalStateException("TZDB.dat missing from assets.", e);
        } finally {
            if (is != null) {
                try {
                    // A failure to close is ignored, since the rules have already been read.
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Registered only after the asset stream has been closed.
        ZoneRulesProvider.registerProvider(device);
    }
}
