/*
 * Robolectric tests of sign-in against the local backend. A first sign-in leads to onboarding and
 * stores the user with all its promotions. A wrong password shows the server's error and starts no
 * screen. The sign-in button tracks whether both fields hold text.
 */
package com.bralerex.pokemonpass.infrastructure.ui.signin;

import static com.bralerex.pokemonpass.AppHarness.await;
import static com.bralerex.pokemonpass.AppHarness.dialogMessage;
import static com.bralerex.pokemonpass.AppHarness.signIn;
import static com.bralerex.pokemonpass.AppHarness.signInScreen;
import static com.bralerex.pokemonpass.AppHarness.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.UserModel;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.PromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository;
import com.bralerex.pokemonpass.infrastructure.ui.onboarding.OnBoardingActivity;

import io.reactivex.schedulers.Schedulers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    @Before
    public void startBackend() throws Exception {
        AppHarness.startBackend();
    }

    @Test
    public void aFirstSignInStoresTheUserAndItsPromotionsThenGoesToOnboarding() {
        assertEquals(OnBoardingActivity.class.getName(), signIn("ash", "pikachu25").getComponent().getClassName());

        UserModel user = ServiceLocator.get(UsersRepository.class).getLastLoggedInUser().subscribeOn(Schedulers.io()).blockingFirst();
        // The GUID comes from the backend's profile step, which returns it under attributes.guid
        // for the signed-in user.
        assertEquals("5b2c6e0a-0001-4c1e-9a51-6a3f1f0c0001", user.getGuid());
        int promotions = ServiceLocator.get(PromotionsRepository.class).getPromotionsFromDb().subscribeOn(Schedulers.io()).blockingFirst().size();
        assertTrue(promotions > 0);
        // Every stored promotion must also be linked to this user's GUID, so the two counts must
        // be equal and above zero.
        assertEquals(promotions, ServiceLocator.get(UserPromotionsRepository.class).getPromotionsByUserGuid(user.getGuid())
                .subscribeOn(Schedulers.io()).blockingFirst().size());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        SignInActivity signIn = signInScreen();
        submit(signIn, "ash", "pikachu");
        // For a valid login form with an unknown user or password, the backend sends the form
        // again with this error, and the screen must show it in a dialog.
        assertEquals("Invalid username or password.", dialogMessage().toString());
        // No screen may be started after the failed attempt.
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void theButtonIsEnabledOnlyWithBothFieldsFilled() {
        SignInActivity signIn = signInScreen();
        ((TextView) signIn.findViewById(R.id.sign_in_username)).setText("ash");
        // Only the username is filled here, so the button must stay disabled; the password then
        // enables it, and clearing the username disables it again.
        await(() -> !signIn.findViewById(R.id.sign_in_button).isEnabled());
        ((TextView) signIn.findViewById(R.id.sign_in_password)).setText("pikachu25");
        await(() -> signIn.findViewById(R.id.sign_in_button).isEnabled());
        ((TextView) signIn.findViewById(R.id.sign_in_username)).setText("");
        await(() -> !signIn.findViewById(R.id.sign_in_button).isEnabled());
    }
}
