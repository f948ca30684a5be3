/*
 * Checks how a completed promotion's rewards are counted and ordered, first in
 * CompletedEventDetailViewModel's pages and then in a moments item's icons. Each game code in the
 * semicolon-joined gameCode field becomes its own reward, placed ahead of the secure image, camera
 * and image rewards that the promotion's flags turn on.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.completed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bralerex.pokemonpass.domain.model.UserPromotion;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.MomentsViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel;
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.RewardDetailItem.RewardType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rewards of a completed promotion, as its moments item and its detail pages count them. */
@RunWith(RobolectricTestRunner.class)
public class CompletedEventDetailViewModelTest {
    /**
     * Builds completed promotion 7. Its game code and secure image rewards are always on, while
     * the camera and image flags vary by case.
     */
    private static UserPromotion completed(String gameCodes, boolean camera, boolean image) {
        return new Gson().fromJson("{promotionId: 7, userGuid: 'g', gameCode: '" + gameCodes + "', state: 'Completed', completedDate: '2024-05-01 10:00:00',"
                + " promotion: {id: 7, name: 'P', flagColorTop: '#E63946', flagColorBottom: '#A8202B', hasGameCodeReward: true,"
                + " hasSecureImageReward: true, hasCameraReward: " + camera + ", hasImageReward: " + image + "}}", UserPromotion.class);
    }

    @Test
    public void eachGameCodeIsAPageAheadOfTheOtherRewards() {
        CompletedEventDetailViewModel viewModel = new CompletedEventDetailViewModel(RuntimeEnvironment.getApplication());
        // The codes AAA and BBB give two game code pages, followed by secure image and then
        // camera. Image is off here, so it has no page.
        viewModel.setUserPromotion(completed("AAA;BBB", true, false));
        List<RewardType> types = new ArrayList<>();
        for (RewardDetailItem item : viewModel.getRewards()) {
            types.add(item.getRewardType());
        }
        assertEquals(List.of(RewardType.GAME_CODE_REWARD, RewardType.GAME_CODE_REWARD, RewardType.SECURE_IMAGE_REWARD, RewardType.CAMERA_REWARD), types);
    }

    @Test
    public void fourRewardsOrMoreShowTheMoreIconInPlaceOfTheCameraAndImageIcons() {
        MomentsViewModel moments = new MomentsViewModel(RuntimeEnvironment.getApplication());
        // Two codes plus secure image, camera and image make five rewards, so the more icon
        // replaces the camera icon. One code plus secure image and camera make three rewards, so
        // the camera icon still shows.
        MomentItemViewModel five = new MomentItemViewModel(completed("AAA;BBB", true, true), 0, moments);
        assertTrue(five.getHasMoreReward().get());
        assertFalse(five.getHasCameraReward().get());
        MomentItemViewModel three = new MomentItemViewModel(completed("AAA", true, false), 1, moments);
        assertFalse(three.getHasMoreReward().get());
        assertTrue(three.getHasCameraReward().get());
    }
}
