/*
 * Robolectric tests of the redeem screen for an image reward, opened from its preview screen by a
 * tap on the title. One test follows a served image through ImageCache to the redeem screen and
 * then to a MediaStore insert. The other gives the preview a URL the backend cannot serve, and
 * expects no save button and no insert. Native graphics mode lets the test read real bitmap
 * pixels.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem;

import static com.bralerex.pokemonpass.AppHarness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.Promotion;
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.RewardsHarness;
import com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.preview.ImageRewardActivity;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedeemImageRewardActivityTest {
    /**
     * Both tests reach the redeem screen only through this tap on the preview's title, then settle
     * pending work before returning the screen.
     */
    private static RedeemImageRewardActivity redeem(ImageRewardActivity preview) {
        preview.findViewById(R.id.image_reward_title).performClick();
        RedeemImageRewardActivity redeem = AppHarness.open(AppHarness.nextScreen(preview));
        AppHarness.settle();
        return redeem;
    }

    @Test
    public void theImageIsPreviewedThenDownloadedThroughTheCacheAndSavedToTheGallery() throws Exception {
        ImageRewardActivity preview = RewardsHarness.openReward(RewardsHarness.completed(1), "Wallpaper");
        Promotion promotion = RewardsHarness.stored(1).getPromotion();
        ImageCache cache = ServiceLocator.get(ImageCache.class);
        // The redeem screen is opened only once the preview URL is a key in ImageCache.
        await(() -> cache.containsKey(promotion.getImageRewardPreviewUrl()));

        RedeemImageRewardActivity redeem = redeem(preview);
        View save = redeem.findViewById(R.id.redeem_save);
        await(() -> save.getVisibility() == View.VISIBLE);
        // The cast fails unless the view holds a BitmapDrawable, and the pixel at (10, 10) must
        // match this ARGB value.
        assertEquals(0xFFE63946, ((BitmapDrawable) ((ImageView) redeem.findViewById(R.id.img_reward)).getDrawable()).getBitmap().getPixel(10, 10));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save.performClick();
        await(() -> redeem.getString(R.string.image_saved).equals(ShadowToast.getTextOfLatestToast()));
        // The save must insert into the external images table under the name reward.png.
        ShadowContentResolver.InsertStatement saved = shadowOf(redeem.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals("reward.png", saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void aFailedDownloadKeepsThePlaceholderAndNoSaveButton() throws Exception {
        Promotion promotion = RewardsHarness.completed(1).getPromotion();
        // The intent is built directly so that its image URL is images/missing.png, which
        // BackendServer answers with 404 unless such a file is in its data folder. Mask 8 marks
        // the fourth argument as defaulted, so the false passed there is replaced by its default.
        ImageRewardActivity preview = AppHarness.open(ImageRewardActivity.Companion.newIntent$default(ImageRewardActivity.Companion,
                RuntimeEnvironment.getApplication(), promotion, BackendServer.url("images/missing.png"), false, 8, null));
        RedeemImageRewardActivity redeem = redeem(preview);
        AppHarness.settle();
        assertEquals(View.GONE, redeem.findViewById(R.id.redeem_save).getVisibility());
        assertNotNull(((ImageView) redeem.findViewById(R.id.img_reward)).getDrawable());
        assertEquals(0, shadowOf(redeem.getContentResolver()).getInsertStatements().size());
    }
}
