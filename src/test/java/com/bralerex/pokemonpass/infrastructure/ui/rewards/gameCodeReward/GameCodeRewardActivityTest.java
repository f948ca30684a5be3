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
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameCodeRewardActivityTest {
    @Test
    public void theCodeIsFetchedShownKeptAndCopied() throws Exception {
        GameCodeRewardActivity screen = RewardsHarness.openReward(RewardsHarness.completed(1), "Game code");
        TextSwitcher codeText = screen.findViewById(R.id.ts_game_code);
        codeText.performClick();
        await(() -> screen.findViewById(R.id.game_code_label).getVisibility() == View.VISIBLE);
        String code = ViewModelProviders.of(screen).get(GameCodeRewardViewModel.class).getCode().get();
        assertTrue(code, code.startsWith("PKMN-"));
        // The switcher shows the code (which of its two views holds it alternates)
        assertTrue(code.contentEquals(((TextView) codeText.getChildAt(0)).getText()) || code.contentEquals(((TextView) codeText.getChildAt(1)).getText()));
        await(() -> code.equals(RewardsHarness.stored(1).getGameCode()));

        screen.findViewById(R.id.game_code_label).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.game_code_copied), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.reward_subtitle).performClick();
        RewardDetailActivity back = AppHarness.open(AppHarness.nextScreen(screen));
        assertEquals(RewardsHarness.stored(1).getPromotion().getGameCodeRewardBackOfCardUrl(), back.getIntent().getStringExtra("back_of_card_key"));
    }
}
