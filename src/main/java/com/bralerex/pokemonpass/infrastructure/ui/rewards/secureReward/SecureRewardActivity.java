/*
 * Wires a secure reward's screen to its view model. onCreate reads the UserPromotion from the
 * intent, attaches an observer for each action, and only then hands the promotion to setData. A
 * redeem tap goes back into the view model as redeemReward, and a redeemed reward is logged to
 * analytics. The details action opens RewardDetailActivity on the URL it carries. The Companion
 * writes the extras under the keys onCreate reads.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.SecureRewardBinding;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details.RewardDetailActivity;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;

import kotlin.Unit;

/** Shows the front of a secure image reward, redeems it and opens the back of the card. */
public final class SecureRewardActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Extra keys written by Companion.newIntent; onCreate reads only USER_PROMOTION.
     */
    private static final String USER_PROMOTION = "user_promotion";
    private static final String CELEBRATION_ORIGIN = "celebration_origin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecureRewardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_secure_reward);
        SecureRewardViewModel viewModel = ViewModelProviders.of(this).get(SecureRewardViewModel.class);
        binding.setViewModel(viewModel);
        UserPromotion userPromotion = (UserPromotion) getIntent().getParcelableExtra(USER_PROMOTION);

        viewModel.getActionOnCloseClicked().observe(this, () -> {
            finish();
            return Unit.INSTANCE;
        });
        viewModel.getActionOnRedeemClicked().observe(this, () -> {
            viewModel.redeemReward();
            return Unit.INSTANCE;
        });
        viewModel.getActionOnDetailsClicked().observe(this, url -> {
            // The secureImage label goes to the detail screen along with the URL.
            startActivity(RewardDetailActivity.companion.newIntent(this, url, "secureImage"));
            return Unit.INSTANCE;
        });
        viewModel.getActionOnRewardRedeemed().observe(this, () -> {
            // The event names the promotion the intent carried and marks it as secure; the view
            // model decides when it fires.
            AnalyticsHelper.Companion.logEvent("Finish_Reward", AnalyticsHelper.Companion.buildPromotionParams$default(AnalyticsHelper.Companion, userPromotion.getPromotion(), "secure", null, 4, null));
            return Unit.INSTANCE;
        });
        // Runs last, once every observer above is attached.
        viewModel.setData(userPromotion);
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, UserPromotion userPromotion, boolean celebrationOrigin) {
            Intent intent = new Intent(context, SecureRewardActivity.class);
            intent.putExtra(USER_PROMOTION, (Parcelable) userPromotion);
            intent.putExtra(CELEBRATION_ORIGIN, celebrationOrigin);
            return intent;
        }

        // celebrationOrigin falls back to false when bit 2 of the mask is set
        public static Intent newIntent$default(Companion companion, Context context, UserPromotion userPromotion, boolean celebrationOrigin, int mask, Object marker) {
            // A mask of 4 forces false; a mask of 0 passes celebrationOrigin on unchanged.
            return companion.newIntent(context, userPromotion, (mask & 4) == 0 && celebrationOrigin);
        }
    }
}
