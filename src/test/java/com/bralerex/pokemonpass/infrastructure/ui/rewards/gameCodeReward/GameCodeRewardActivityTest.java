/*
 * Tests the game-code reward screen, reached through RewardsHarness from a completed promotion's
 * detail. Tapping the code's TextSwitcher fetches a code; the first test follows it onto the
 * screen, into the stored user promotion, onto the clipboard and through a reopening, and also
 * checks the back-of-card link. The second test uses promotion 2, where a second fetch comes back
 * empty and shows the services message instead.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.gameCodeReward;

import static com.bralerex.pokemonpass.AppHarness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameCodeRewardActivityTest {
    /**
     * A TextSwitcher holds two TextViews; getCurrentView returns the one on display.
     */
    private static String shown(TextSwitcher codeText) {
        return ((TextView) codeText.getCurrentView()).getText().toString();
    }

    @Test
    public void theCodeIsFetchedShownKeptAndCopied() throws Exception {
        GameCodeRewardActivity screen = RewardsHarness.openReward(RewardsHarness.completed(1), "Game code");
        TextSwitcher codeText = screen.findViewById(R.id.ts_game_code);
        codeText.performClick();
        // The label only appears once a fetch has finished, so the test waits for it before
        // reading the code.
        await(() -> screen.findViewById(R.id.game_code_label).getVisibility() == View.VISIBLE);
        // Reads the code straight from the screen's GameCodeRewardViewModel, to compare with what
        // is shown and stored.
        String code = ViewModelProviders.of(screen).get(GameCodeRewardViewModel.class).getCode().get();
        assertTrue(code, code.startsWith("PKMN-"));
        assertEquals(code, shown(codeText));
        // The code is written to the user promotion asynchronously, so the test polls until it is
        // there.
        await(() -> code.equals(RewardsHarness.stored(1).getGameCode()));

        // Tapping the label copies the code and shows the copied toast.
        screen.findViewById(R.id.game_code_label).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.game_code_copied), ShadowToast.getTextOfLatestToast());

        TextView backOfCard = screen.findViewById(R.id.reward_subtitle);
        assertEquals(screen.getString(R.string.secure_details), backOfCard.getText().toString());
        backOfCard.performClick();
        RewardDetailActivity back = AppHarness.open(AppHarness.nextScreen(screen));
        // The back-of-card screen receives the promotion's back-of-card URL under
        // "back_of_card_key".
        assertEquals(RewardsHarness.stored(1).getPromotion().getGameCodeRewardBackOfCardUrl(), back.getIntent().getStringExtra("back_of_card_key"));

        // Reopening from the stored user promotion shows the kept code without any tap.
        GameCodeRewardActivity reopened = RewardsHarness.openReward(RewardsHarness.stored(1), "Game code");
        assertEquals(code, shown(reopened.findViewById(R.id.ts_game_code)));
    }

    @Test
    public void withTheCodesGoneTheServicesMessageIsShown() throws Exception {
        UserPromotion completed = RewardsHarness.completed(2);
        // The pool's only code goes to the first card
        TextSwitcher first = RewardsHarness.<GameCodeRewardActivity>openReward(completed, "Game code").findViewById(R.id.ts_game_code);
        first.performClick();
        await(() -> shown(first).startsWith("PKMN-"));
        // Opened from the same UserPromotion object, taken before the first code was kept, so this
        // screen's tap fetches again from a pool that is now empty.
        TextSwitcher next = RewardsHarness.<GameCodeRewardActivity>openReward(completed, "Game code").findViewById(R.id.ts_game_code);
        next.performClick();
        await(() -> "No game codes are left for this promotion.".equals(shown(next)));
    }
}
