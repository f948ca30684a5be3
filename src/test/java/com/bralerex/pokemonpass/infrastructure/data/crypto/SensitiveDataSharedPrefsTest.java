/*
 * Checks that a value saved through the app's encrypted preferences is stored under a
 * Base64-encoded name, as something other than the plain text, and that it still reads back as the
 * original value.
 */
package com.bralerex.pokemonpass.infrastructure.data.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensitiveDataSharedPrefsTest {
    @Test
    public void credentialsAreStoredEncryptedAndReadBack() {
        // Saved as soon as the app has started: its key is made by then
        SensitiveDataSharedPrefs prefs = ServiceLocator.get(SensitiveDataSharedPrefs.class);
        prefs.putSensitiveData("password", "pikachu25");

        // Reads the raw preference under the name encoded as Base64 with NO_WRAP, the form the
        // stored key is expected to take. The empty default makes a missing entry fail the next
        // check.
        String stored = prefs.getPrefs().getString(Base64.encodeToString("password".getBytes(), Base64.NO_WRAP), "");
        assertFalse(stored.isEmpty() || stored.contains("pikachu25"));
        assertEquals("pikachu25", prefs.retrieveSensitiveData("password"));
    }
}
