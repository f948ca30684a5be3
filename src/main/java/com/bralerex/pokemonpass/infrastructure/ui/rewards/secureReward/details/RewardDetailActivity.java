/*
 * Activity that shows the back of a reward card through data binding with RewardDetailViewModel.
 * Callers build its Intent with Companion.newIntent, which stores the card URL and reward type as
 * extras. onCreate reads both extras, hands the URL to the view model and closes when the view
 * model signals a close. onResume logs an analytics event chosen by reward type.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.secureReward.details;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.RewardDetailBinding;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;

public final class RewardDetailActivity extends AppCompatActivity {
    /**
     * Creates the view model on first access only, scoped to this activity through
     * ViewModelProviders.
     */
    private final Lazy rewardDetailViewModelLazy = LazyKt.lazy((Function0<RewardDetailViewModel>) () -> ViewModelProviders.of(RewardDetailActivity.this).get(RewardDetailViewModel.class));
    private String rewardType;

    private RewardDetailViewModel getRewardDetailViewModel() {
        Lazy lazy = rewardDetailViewModelLazy;
        return (RewardDetailViewModel) lazy.getValue();
    }

    /**
     * Lifecycle method that is called when this activity is being created
     *
     * @param savedInstanceState the saved state from a previous call to onSaveInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RewardDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_detail);
        binding.setViewModel(getRewardDetailViewModel());

        Intent intent = getIntent();
        // Yields null when there are no extras, and then setCardUrl is skipped.
        String cardUrl = (intent != null && intent.getExtras() != null)? intent.getExtras().getString(BACK_OF_CARD_URL_KEY) : null;
        // Falls back to "" when the extra is missing, because a switch on a null String would
        // throw in onResume.
        rewardType = (getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().getString(REWARD_TYPE)!=null )? getIntent().getExtras().getString(REWARD_TYPE) : "";

        if(cardUrl != null) {
            getRewardDetailViewModel().setCardUrl(cardUrl);
        }

        // The observer is bound to this activity's lifecycle, so a close signal only finishes the
        // activity while it is active.
        getRewardDetailViewModel().getActionOnCloseClicked().observe(this, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any other value, including the "" fallback, logs no event.
        switch(rewardType) {
            case "secureImage" :
                AnalyticsHelper.Companion.trackEvent(this, "rewards:secure:back");
                break;
            case "gameCode" :
                AnalyticsHelper.Companion.trackEvent(this, "rewards:game:back");
                break;
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context, String cardUrl, String rewardType) {

            // Each check throws at once if its argument is null, so the Intent always carries both
            // extras.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(cardUrl, "cardUrl");
            Intrinsics.checkParameterIsNotNull(rewardType, "rewardType");

            Intent intent = new Intent(context, RewardDetailActivity.class);
            intent.putExtra(BACK_OF_CARD_URL_KEY, cardUrl);
            intent.putExtra(REWARD_TYPE, rewardType);

            return intent;
        }

    }

    /**
     * These keys must match between newIntent and onCreate, or onCreate reads null or "".
     */
    private static final String BACK_OF_CARD_URL_KEY = "back_of_card_key";
    private static final String REWARD_TYPE = "reward_type";

    public static final Companion companion = new Companion();
}
