/*
 * Opens a reward preview from the extras of its intent and sends a title tap on to the redeem
 * screen. onCreate binds the layout to an ImageRewardViewModel and reads the promotion and the
 * optional URL from the intent. It fills the view model's imageUrl, which the layout shows. The
 * reward URL is kept in a local that the title observer captures. The Companion builds the
 * matching intent under the same keys, so a caller must start this screen through it for onCreate
 * to find its data.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.preview;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.AbstractImageRewardBinding;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem.RedeemImageRewardActivity;

import kotlin.Unit;

/**
 * Previews an image reward; its title opens the redeem screen with the full image. An image URL
 * given in the intent takes the place of the promotion's.
 */
public final class ImageRewardActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Extra keys shared by Companion.newIntent, which writes all three, and onCreate, which reads
     * the first two.
     */
    private static final String PROMOTION = "promotion";
    private static final String IMAGE_URL = "image_url";
    private static final String CELEBRATION_ORIGIN = "celebration_origin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractImageRewardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image_reward);
        ImageRewardViewModel viewModel = ViewModelProviders.of(this).get(ImageRewardViewModel.class);
        binding.setViewModel(viewModel);
        Promotion promotion = (Promotion) getIntent().getParcelableExtra(PROMOTION);
        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        // The full image and the preview come from the same source. With an imageUrl extra "a",
        // both are "a". With no URL, they are the promotion's reward and preview URLs. With
        // neither extra, both stay null.
        String rewardUrl = imageUrl != null ? imageUrl : promotion != null ? promotion.getImageRewardUrl() : null;
        viewModel.getImageUrl().set(imageUrl != null ? imageUrl : promotion != null ? promotion.getImageRewardPreviewUrl() : null);

        viewModel.getActionOnCloseClicked().observe(this, () -> {
            finish();
            return Unit.INSTANCE;
        });
        // With a null rewardUrl a title tap does nothing.
        viewModel.getActionOnTitleClicked().observe(this, () -> {
            if (rewardUrl != null) {
                startActivity(RedeemImageRewardActivity.Companion.newIntent(this, rewardUrl));
            }
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, Promotion promotion, String imageUrl, boolean celebrationOrigin) {
            Intent intent = new Intent(context, ImageRewardActivity.class);
            intent.putExtra(PROMOTION, (Parcelable) promotion);
            intent.putExtra(IMAGE_URL, imageUrl);
            intent.putExtra(CELEBRATION_ORIGIN, celebrationOrigin);
            return intent;
        }

        // celebrationOrigin falls back to false when bit 3 of the mask is set
        public static Intent newIntent$default(Companion companion, Context context, Promotion promotion, String imageUrl, boolean celebrationOrigin, int mask, Object marker) {
            // For example, a mask of 8 gives false whatever is passed, and a mask of 0 passes
            // celebrationOrigin through unchanged.
            return companion.newIntent(context, promotion, imageUrl, (mask & 8) == 0 && celebrationOrigin);
        }
    }
}
