/*
 * Test helpers that reach the app's own UserPromotionsRepository through ServiceLocator and drive
 * the completed-promotion screens. completed starts the backend and signs in, complete rewrites a
 * stored user promotion as Completed, stored reads one back by promotion id, and openReward pages
 * through the rewards pager to find a label. Repository calls run on the io scheduler and block
 * until they finish, so each helper returns only after the backend has answered.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bralerex.pokemonpass.AppHarness;
import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE;
import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository;
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.CompletedEventDetailActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user's completed promotion of the stand-in, and the reward screens its detail opens. */
public final class RewardsHarness {
    /**
     * Every lookup in stored lists promotions under this user guid, whichever user is signed in.
     */
    public static final String GUID = "5b2c6e0a-0001-4c1e-9a51-6a3f1f0c0001";

    private RewardsHarness() {
    }

    /** Signs ash in and completes his user promotion of that promotion, as the last step does. */
    public static UserPromotion completed(int promotionId) throws Exception {
        AppHarness.startBackend();
        AppHarness.signIn("ash", "pikachu25");
        return complete(promotionId);
    }

    /** Completes the signed-in ash's user promotion of that promotion, as the last step does. */
    public static UserPromotion complete(int promotionId) {
        UserPromotion up = stored(promotionId);
        // Copies the id, promotion, user guid, current step and game code, and replaces the rest
        // with a false flag, the Completed state, a fixed time string, 0 and another false.
        UserPromotion done = new UserPromotion(up.getId(), up.getPromotionId(), up.getPromotion(), up.getUserGuid(), up.getCurrentStep(),
                up.getGameCode(), false, ENUM_PROMOTION_STATE.Completed, "2024-05-01 10:00:00", 0, false);
        // Runs the update on the io scheduler and blocks until it is done, so a following stored
        // call already sees the Completed state.
        Completable.fromAction(() -> ServiceLocator.get(UserPromotionsRepository.class).updateUserPromotion(done))
                .subscribeOn(Schedulers.io()).blockingAwait();
        return done;
    }

    /** The user's promotion as the app reads it. */
    public static UserPromotion stored(int promotionId) {
        // Only the first list emitted is read; a repository that emits several lists is consulted
        // once.
        for (UserPromotion up : ServiceLocator.get(UserPromotionsRepository.class).getPromotionsByUserGuid(GUID)
                .subscribeOn(Schedulers.io()).blockingFirst()) {
            if (up.getPromotionId() == promotionId) {
                return up;
            }
        }
        // A missing promotion fails the test and names the id it looked for.
        throw new AssertionError("no user promotion " + promotionId);
    }

    /** Opens the completed promotion's detail, as the moments list does, and taps the reward with that label. */
    public static <T extends Activity> T openReward(UserPromotion userPromotion, String label) {
        CompletedEventDetailActivity detail = AppHarness.open(
                CompletedEventDetailActivity.companion.newIntent(RuntimeEnvironment.getApplication(), userPromotion, 0));
        ViewPager pager = detail.findViewById(R.id.vp_rewards);
        // A ViewPager keeps only the pages near the current one as children, so each page is
        // selected in turn before its children are searched.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            // Settling lets the newly selected page lay out, so its reward views exist when they
            // are searched.
            AppHarness.settle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // contentEquals compares the label with the view's CharSequence directly, so
                // styled text still matches.
                if (label.contentEquals(((TextView) pager.getChildAt(i).findViewById(R.id.reward_label)).getText())) {
                    pager.getChildAt(i).performClick();
                    T reward = AppHarness.open(AppHarness.nextScreen(detail));
                    AppHarness.settle();
                    return reward;
                }
            }
        }
        throw new AssertionError("no reward " + label);
    }
}
