/*
 * Exercises PokemonDatabase's Room DAOs directly on a plain Application, so the app's own start
 * and services never run. Each test takes the singleton from getInstance. Teardown closes it and
 * clears the private static INSTANCE field by reflection, so the next test builds a fresh
 * database. Every DAO call goes through one io thread and is awaited. The static promotion builder
 * is also used by other tests to get a fully filled promotion.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;

import android.app.Application;
import android.arch.persistence.room.EmptyResultSetException;
import android.database.Cursor;

import com.bralerex.pokemonpass.domain.enums.TextPosition;
import com.bralerex.pokemonpass.domain.model.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PokemonDatabaseTest {
    private PokemonDatabase db;

    @Before
    public void open() {
        // getInstance keeps one database per process. Without the reset in close, the next test
        // would get back this closed one.
        db = PokemonDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() throws Exception {
        db.close();
        // The field is looked up by name, so renaming it in PokemonDatabase makes teardown fail
        // with NoSuchFieldException.
        Field instance = PokemonDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Room refuses the main thread, as the app's repositories run on io threads. */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    /**
     * Submits the call and blocks until it finishes. One thread keeps calls in order, and an
     * exception thrown inside comes back wrapped in ExecutionException.
     */
    private static <T> T io(Callable<T> call) throws Exception {
        return IO.submit(call).get();
    }

    /**
     * Fills every nested part: two steps (the second all nulls), one location type, two ids and
     * one concrete location. A storage round trip therefore touches each nested field. firstTime
     * is passed through as given, including null.
     */
    public static Promotion promotion(int id, Boolean firstTime) {
        LocationsModel place = new LocationsModel(7, "1 Main St", "Springfield", "IL", "US", "62701", "39.8", "-89.6", 50.0, "store");
        return new Promotion(id, "Promo " + id, "desc", 24, 3, "2019-01-01", "2019-12-31",
                true, "img", "imgIcon", "imgLabel", "imgPreview", "imgBack",
                false, null, null, null, null, null, null, null,
                true, "camIcon", "cam", "camLabel", "camPreview", "camBack",
                true, "gcIcon", "gc", "gcPreview", "gcLabel", "gcFront", "gcFooter", "gcBack",
                "#000000", "#111111", "#222222", "#333333", "#444444",
                asList(new Step(1, "Scan", "Scan the code", TextPosition.TOP, "next", "skip", "GUID:1"), new Step(2, null, null, null, null, null, null)),
                singletonList(new LocationType("Store")), asList(7, 8), "dash", false, firstTime, singletonList(place));
    }

    @Test
    public void configIsKeptAsOneCurrentRow() throws Exception {
        Endpoints endpoints = new Endpoints();
        endpoints.setSsoLogin("http://127.0.0.1/login");
        io(() -> { db.configDao().insertConfig(new ConfigModel(1, "old", null, endpoints)); return null; });
        Versions versions = new Versions();
        versions.setMinimumAndroid(21);
        // Same id 1 as the first insert, so this replaces that row rather than adding a second
        // one.
        io(() -> { db.configDao().insertConfig(new ConfigModel(1, "new", versions, endpoints)); return null; });

        // The read is also blocked on inside io, because the query runs on the thread that
        // subscribes.
        ConfigModel config = io(() -> db.configDao().getConfig().blockingGet());
        assertEquals("new", config.getAppCopyright());
        assertEquals(Integer.valueOf(21), config.getVersions().getMinimumAndroid());
        assertEquals("http://127.0.0.1/login", config.getEndpoints().getSsoLogin());
        // The raw count shows the table really holds one row, not just that getConfig returns the
        // newest one. try-with-resources closes the cursor.
        try (Cursor rows = io(() -> db.query("SELECT id FROM config", null))) {
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void promotionsAreStoredUpdatedAndReplaced() throws Exception {
        Promotion first = promotion(1, true), second = promotion(2, null);
        io(() -> { db.promotionsDao().insertAll(first, second); return null; });
        assertEquals(asList(first, second), io(() -> db.promotionsDao().getPromotions().blockingGet()));

        second.setDisabled(true);
        // updatePromotion returns the number of rows changed, 1 for the matching id.
        assertEquals(1, (int) io(() -> db.promotionsDao().updatePromotion(second)));
        assertEquals(Boolean.TRUE, io(() -> db.promotionsDao().getPromotionById(2).blockingGet()).getDisabled());

        Promotion third = promotion(3, false);
        // updateInTransaction leaves only the given promotions: afterwards the table holds
        // promotion 3 alone, and ids 1 and 2 are gone.
        io(() -> { db.promotionsDao().updateInTransaction(third); return null; });
        assertEquals(singletonList(third), io(() -> db.promotionsDao().getPromotions().blockingGet()));
        // A Single query that finds no row ends in EmptyResultSetException rather than null.
        // test().await() waits for that error so it can be inspected.
        assertTrue(io(() -> db.promotionsDao().getPromotionById(1).test().await().errors()).get(0) instanceof EmptyResultSetException);
    }

    @Test
    public void userPromotionsAreFoundByGuidAndUpdated() throws Exception {
        // Inserted with a null id. The comparison below shows it was stored as id 1, the first id
        // in a fresh database.
        UserPromotion started = new UserPromotion(null, 1, promotion(1, true), "guid-1", 1, "", false, ENUM_PROMOTION_STATE.InProgress, "2019-05-01", 0, true);
        io(() -> { db.userPromotionsDao().insertUserPromotion(started); return null; });
        // hasUserPromotion must match both the GUID and the promotion id. Changing either gives
        // false.
        assertTrue(io(() -> db.userPromotionsDao().hasUserPromotion("guid-1", 1)));
        assertFalse(io(() -> db.userPromotionsDao().hasUserPromotion("guid-1", 2)));
        assertFalse(io(() -> db.userPromotionsDao().hasUserPromotion("guid-2", 1)));

        List<UserPromotion> stored = io(() -> db.userPromotionsDao().getUserPromotionByGuid("guid-1").blockingGet());
        // Carries the stored id so the update hits the same row, while the other fields change.
        UserPromotion redeemed = new UserPromotion(stored.get(0).getId(), 1, started.getPromotion(), "guid-1", 2, "CODE", true, ENUM_PROMOTION_STATE.Redeemed, "2019-05-02", 1, true);
        assertEquals(singletonList(new UserPromotion(1, 1, started.getPromotion(), "guid-1", 1, "", false, ENUM_PROMOTION_STATE.InProgress, "2019-05-01", 0, true)), stored);
        // updateUserPromotion reports 1 changed row, and the read that follows returns the updated
        // copy in full.
        assertEquals(1, (int) io(() -> db.userPromotionsDao().updateUserPromotion(redeemed)));
        assertEquals(singletonList(redeemed), io(() -> db.userPromotionsDao().getUserPromotionByGuid("guid-1").blockingGet()));
    }

    @Test
    public void lastLoggedInUserIsReadBackWithItsPromotions() throws Exception {
        UserPromotion progress = new UserPromotion(5, 1, promotion(1, true), "guid-1", 1, "", false, ENUM_PROMOTION_STATE.NotStarted, "2019-05-01", 0, false);
        UserModel user = new UserModel("guid-1", true, true, false, singletonList(progress), 2);
        io(() -> { db.userDao().insertUser(user); return null; });
        // The user reads back equal, list of promotions included, both as the last logged-in user
        // and by GUID.
        assertEquals(user, io(() -> db.userDao().getLastLoggedInUser().blockingGet()));
        assertEquals(user, io(() -> db.userDao().getUserByGuid("guid-1").blockingGet()));

        user.setLoggedIn(false);
        io(() -> db.userDao().updateUser(user));
        // With no user logged in, the query emits nothing, and blockingGet turns that into null.
        assertNull(io(() -> db.userDao().getLastLoggedInUser().blockingGet()));
    }
}
