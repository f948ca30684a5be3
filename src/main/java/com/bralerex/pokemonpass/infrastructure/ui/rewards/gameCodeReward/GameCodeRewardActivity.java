/*
 * Hosts one game code card. onCreate binds GameCodeRewardViewModel and passes it the user
 * promotion and position from the intent. It then acts on the view model's three events by
 * closing, opening RewardDetailActivity, or copying the code to the clipboard. All data comes
 * through the extras written by Companion.newIntent; the activity keeps no state of its own.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.gameCodeReward;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.GameCodeRewardBinding;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailActivity;

import kotlin.Unit;

/** Shows the game code of a completed promotion; its title opens the back of the card. */
public final class GameCodeRewardActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private static final String USER_PROMOTION = "user_promotion";
    private static final String POSITION = "position";
    private static final String ORIGIN = "origin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameCodeRewardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_code_reward);
        GameCodeRewardViewModel viewModel = ViewModelProviders.of(this).get(GameCodeRewardViewModel.class);
        binding.setViewModel(viewModel);
        // A missing position extra defaults to 0, the first code slot. setData must run before any
        // click, because the view model reads its user promotion on each tap.
        viewModel.setData((UserPromotion) getIntent().getParcelableExtra(USER_PROMOTION), getIntent().getIntExtra(POSITION, 0));

        // The observers return Unit.INSTANCE because the actions take Kotlin functions that return
        // Unit.
        viewModel.getActionOnCloseClicked().observe(this, () -> {
            finish();
            return Unit.INSTANCE;
        });
        viewModel.getActionOnDetailsClicked().observe(this, url -> {
            // The back-of-card URL and the fixed tag "gameCode" are handed to
            // RewardDetailActivity.
            startActivity(RewardDetailActivity.companion.newIntent(this, url, "gameCode"));
            return Unit.INSTANCE;
        });
        viewModel.getActionOnCodeClicked().observe(this, code -> {
            // The clip is labelled with the game code label string; its text is whatever the code
            // field held when tapped.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.game_code_label), code));
            Toast.makeText(this, R.string.game_code_copied, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /** position picks the game code among the user promotion's; origin names the opening screen. */
        public Intent newIntent(Context context, UserPromotion userPromotion, int position, String origin) {
            Intent intent = new Intent(context, GameCodeRewardActivity.class);
            intent.putExtra(USER_PROMOTION, (Parcelable) userPromotion);
            intent.putExtra(POSITION, position);
            intent.putExtra(ORIGIN, origin);
            return intent;
        }
    }
}
