/*
 * Drives the app's repositories, taken from ServiceLocator, against a local backend server started
 * once for the class. It covers sign-in, config, promotions, locations and game codes. Every
 * reactive call is subscribed on Schedulers.io() and then blocked on, keeping database work off
 * the main thread. Two tests call ServiceInitializer again, as a new app start, so the reads that
 * follow go through freshly built services and must come from what was stored earlier.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bralerex.pokemonpass.domain.model.AuthResponseTicket;
import com.bralerex.pokemonpass.domain.model.ConfigModel;
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.domain.model.GameCode;
import com.bralerex.pokemonpass.domain.model.LocationsModel;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceInitializer;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;

import java.util.List;
import java.util.Map;

import backend.BackendServer;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** The data jobs through the repositories as the app's start builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class. Tests rely on it still running when they begin.
        BackendServer.start();
    }

    /**
     * Every test begins with the config, because its endpoints carry the URLs for promotions and
     * locations. blockingFirst takes only the first emission.
     */
    private static ConfigModel config() {
        return ServiceLocator.get(ConfigRepository.class).getConfig(BackendServer.url("mega_houndoom/config.json")).subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void signInStoresTheUserAndAWrongPasswordGetsTheFormBackWithAnError() throws Exception {
        AuthenticatorRepository auth = ServiceLocator.get(AuthenticatorRepository.class);
        ConfigModel config = config();
        // The first authorization step answers with a redirect (302). startLogin turns that
        // response into the login form ticket.
        Response<AuthResponseTicket> authorization = auth.doAuthentication(config).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(302, authorization.code());
        AuthResponseTicket form = auth.startLogin(authorization, config).subscribeOn(Schedulers.io()).blockingGet().body();

        // A wrong password gets a 200 with the form and an error list. That returned form body is
        // then reused for the second attempt.
        Response<AuthResponseTicket> wrong = auth.loginWithCredentials(config, form, "ash", "pikachu").subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(200, wrong.code());
        assertEquals("Invalid username or password.", wrong.body().getErrors().get(0));

        Response<AuthResponseTicket> login = auth.loginWithCredentials(config, wrong.body(), "ash", "pikachu25").subscribeOn(Schedulers.io()).blockingFirst();
        // Success is a redirect again. Its Location header carries the code after the first '=',
        // which retrieveAccessToken exchanges for a token.
        assertEquals(302, login.code());
        String location = login.headers().get("Location");
        // The token body is a name=value string joined by '&'. The next line takes the value of
        // the first pair, so "a=tok&b=1" yields "tok".
        String token = auth.retrieveAccessToken(config, location.substring(location.indexOf('=') + 1)).subscribeOn(Schedulers.io()).blockingGet().body().string();
        assertTrue(auth.retrieveUserProfile(config, token.split("&")[0].split("=")[1]).subscribeOn(Schedulers.io()).blockingGet().isSuccessful());
        // The user repository's last logged-in user must carry the profile's GUID. This shows that
        // sign-in stored the user.
        assertEquals("5b2c6e0a-0001-4c1e-9a51-6a3f1f0c0001", ServiceLocator.get(UsersRepository.class).getLastLoggedInUser().subscribeOn(Schedulers.io()).blockingFirst().getGuid());
    }

    @Test
    public void configComesFromTheServerAndFromTheDatabaseWhenTheServerIsDown() throws Exception {
        ConfigModel fetched = config();
        // The fetched endpoints point back into the same server, so the promotions URL equals the
        // server's URL for that file.
        assertEquals(BackendServer.url("promotions.json"), fetched.getEndpoints().getPromotions());
        // With the server stopped and the services rebuilt, the config below can only come from
        // the database row saved by the fetch above.
        BackendServer.stop();
        try {
            ServiceInitializer.Companion.initialize(RuntimeEnvironment.getApplication()); // a new start of the app
            ConfigModel stored = ServiceLocator.get(ConfigRepository.class).getConfig(BackendServer.url("mega_houndoom/config.json")).subscribeOn(Schedulers.io()).blockingFirst();
            assertEquals(fetched.getEndpoints().getPromotions(), stored.getEndpoints().getPromotions());
        } finally {
            // Restarted in finally so a failed assertion does not leave later tests without a
            // server.
            BackendServer.start();
        }
    }

    @Test
    public void promotionsAreFetchedAndStoredAndBecomeTheUsersPromotions() {
        PromotionsRepository promotions = ServiceLocator.get(PromotionsRepository.class);
        // getPromotions may emit more than once, so the whole stream is collected and its last
        // list is taken as the server's.
        List<List<Promotion>> emitted = promotions.getPromotions(config().getEndpoints().getPromotions()).subscribeOn(Schedulers.io()).toList().blockingGet();
        List<Promotion> fromServer = emitted.get(emitted.size() - 1);
        assertEquals(2, fromServer.size());
        assertFalse(fromServer.get(0).getDisabled());
        // Reading the database afterwards shows that the fetch also stored the promotions.
        List<Promotion> stored = promotions.getPromotionsFromDb().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals("Welcome Pass", stored.get(0).getName());

        UserPromotionsRepository userPromotions = ServiceLocator.get(UserPromotionsRepository.class);
        // The GUID is used only by this test, so the lookup after the restart finds just this row.
        UserPromotion userPromotion = new UserPromotion(null, 1, stored.get(0), "guid-promotions", 1, "", false, ENUM_PROMOTION_STATE.NotStarted, "2024-05-01 10:00:00", 0, false);
        // insertUserAndPromotion is a plain call. It is wrapped in a Completable only to run it on
        // an io thread and wait for it.
        Completable.fromAction(() -> userPromotions.insertUserAndPromotion(userPromotion)).subscribeOn(Schedulers.io()).blockingAwait();
        ServiceInitializer.Companion.initialize(RuntimeEnvironment.getApplication()); // a new start: read from the database
        List<UserPromotion> mine = ServiceLocator.get(UserPromotionsRepository.class).getPromotionsByUserGuid("guid-promotions").subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, mine.size());
        assertEquals("Welcome Pass", mine.get(0).getPromotion().getName());
        // The promotion read back from the database has no concrete locations, even though the
        // server's copy was stored.
        assertNull(mine.get(0).getPromotion().getConcreteLocations());
    }

    @Test
    public void locationsAreFetchedKeyedById() {
        List<Map<Long, LocationsModel>> emitted = ServiceLocator.get(LocationsRepository.class).getLocations(config().getEndpoints().getLocations()).subscribeOn(Schedulers.io()).toList().blockingGet();
        // The last emission maps location id to location, and the entry with id 2 must be present.
        assertEquals("Viridian", emitted.get(emitted.size() - 1).get(2L).getCity());
    }

    @Test
    public void aGameCodeIsFetchedAndDecoded() {
        // Index 1 picks the second promotion from the API, the one expected to carry a game code
        // URL.
        Promotion promotion = ServiceLocator.get(PromotionsRepository.class).getPromotionsFromApi(config().getEndpoints().getPromotions()).subscribeOn(Schedulers.io()).blockingFirst().get(1);
        GameCode gameCode = ServiceLocator.get(GameCodeRepository.class).retrieveGameCode(promotion.getGameCodeRewardUrl()).subscribeOn(Schedulers.io()).blockingGet();
        // A successful decode leaves the message empty and fills the code.
        assertEquals("", gameCode.getMessage());
        assertEquals("PKMN-3LMN-45EF", gameCode.getCode());
    }
}
