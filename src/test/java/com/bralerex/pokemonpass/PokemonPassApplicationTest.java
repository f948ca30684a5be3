/*
 * Checks under Robolectric that the running application is PokemonPassApplication, and that by the
 * time a test runs the threetenbp zone rules are loaded well enough to resolve a named region's
 * daylight-saving offset.
 */
package com.bralerex.pokemonpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
public class PokemonPassApplicationTest {
    @Test
    public void startRegistersTheZoneRules() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PokemonPassApplication);
        ZoneId paris = ZoneId.of("Europe/Paris");
        // ZoneId.of and getRules throw when no rules provider knows the region. This line
        // therefore fails before the assertion unless the rules were registered by the time the
        // test started.
        assertEquals(ZoneOffset.ofHours(2), paris.getRules().getOffset(LocalDateTime.of(2018, 7, 1, 12, 0)));
    }
}
