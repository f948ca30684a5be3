/*
 * Writes a user promotion, holding a promotion built by PokemonDatabaseTest's builder, into an
 * Android Parcel and checks that the object read back is equal to the original.
 */
package com.bralerex.pokemonpass.domain.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.bralerex.pokemonpass.infrastructure.network.repository.local.PokemonDatabaseTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserPromotionTest {
    /** Screens hand a user promotion, with its promotion, to each other through Intent extras. */
    @Test
    public void survivesAParcel() {
        UserPromotion progress = new UserPromotion(5, 1, PokemonDatabaseTest.promotion(1, true), "guid-1", 1, "", false, ENUM_PROMOTION_STATE.Completed, "2019-05-01", 0, false);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(progress, 0);
        // Rewinds to the start so the read begins where the write began. Without it,
        // readParcelable would start after the written data.
        parcel.setDataPosition(0);
        // readParcelable needs a class loader that can find UserPromotion's CREATOR.
        assertEquals(progress, parcel.readParcelable(UserPromotion.class.getClassLoader()));
    }
}
