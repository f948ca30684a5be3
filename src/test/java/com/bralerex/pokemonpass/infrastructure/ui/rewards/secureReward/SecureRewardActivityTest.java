/*
 * Robolectric test of the secure card reward. Redeeming swaps the redeem button for the redeemed
 * icon and marks the stored reward redeemed. The details button then opens RewardDetailActivity
 * for the card's back, which finishes when its close button is clicked.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward;

import static com.bralerex.pokemonpass.AppHarness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureRewardActivityTest {
    @Test
    public void theCardIsShownRedeemedAndStoredAndItsBackOpens() throws Exception {
        SecureRewardActivity screen = RewardsHarness.openReward(RewardsHarness.completed(2), "Card");
        Promotion promotion = RewardsHarness.stored(2).getPromotion();
        // The redeem click happens only after the front image is cached.
        await(() -> ServiceLocator.get(ImageCache.class).containsKey(promotion.getSecureImageFrontOfCard()));

        screen.findViewById(R.id.secure_redeem).performClick();
        await(() -> screen.findViewById(R.id.secure_redeem_icon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.secure_redeem).getVisibility());
        // RewardsHarness.stored(2) is called again on each check, so the condition sees the
        // updated record.
        await(() -> RewardsHarness.stored(2).getHasBeenRedeemed());

        screen.findViewById(R.id.secure_details).performClick();
        RewardDetailActivity back = AppHarness.open(AppHarness.nextScreen(screen));
        // The detail screen learns which reward kind to show from the reward_type extra, and for
        // this card it must be secureImage.
        assertEquals("secureImage", back.getIntent().getStringExtra("reward_type"));
        await(() -> ServiceLocator.get(ImageCache.class).containsKey(promotion.getSecureImageBackOfCard()));
        back.findViewById(R.id.reward_detail_close).performClick();
        assertTrue(back.isFinishing());
    }
}
