/*
 * Fills the shared header and a list of reward pages from a completed UserPromotion. Setting
 * userPromotion drives everything: it refreshes the title, header text, colours and image, and
 * rebuilds rewards. refreshRewards re-reads the user's promotions once, replaces userPromotion
 * with the matching entry, and then raises adapterRefreshAction, so the pager can pick up the
 * already rebuilt list.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.completed

import android.app.Application
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository
import com.bralerex.pokemonpass.infrastructure.ui.common.CommonContentViewModel
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.RewardDetailItem.RewardType
import com.bralerex.pokemonpass.infrastructure.utils.DateUtils
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** A completed promotion: its header, name and one reward page per reward it gave. */
class CompletedEventDetailViewModel(app: Application) : CommonContentViewModel(app) {

    private val userPromotionsRepository = ServiceLocator.get(UserPromotionsRepository::class.java)
    private val disposables = CompositeDisposable()
    val title = ObservableField<String>()
    val promotionClickAction = LiveDataActionWithData<Promotion>()
    val adapterRefreshAction = LiveDataAction()
    /**
     * Only show can replace the list, so it always matches the current userPromotion.
     */
    var rewards: List<RewardDetailItem> = emptyList()
        private set
    /**
     * Assigning null keeps the previous screen state, because show runs only for a non-null value.
     */
    var userPromotion: UserPromotion? = null
        set(value) {
            field = value
            value?.let { show(it) }
        }

    fun getPromotion(): Promotion? = userPromotion?.promotion

    private fun show(userPromotion: UserPromotion) {
        val promotion = userPromotion.promotion
        // The promotion may be null. The title then becomes null, and the colours, image and
        // rewards steps below are skipped or emptied.
        title.set(promotion?.name)
        text.set(getApplication<Application>().getString(R.string.text_header_completed,
                DateUtils.INSTANCE.getDate(userPromotion.completedDate), DateUtils.INSTANCE.getDay(userPromotion.completedDate)))
        promotion?.flagColorTop?.let { color.set(Color.parseColor(it)) }
        promotion?.flagColorBottom?.let { textColor.set(Color.parseColor(it)) }
        imageUrl.set(promotion?.dashboardImage)
        // With no promotion the list is empty, not the previous rewards.
        rewards = promotion?.let { rewardsOf(it, userPromotion) }.orEmpty()
    }

    // In the order the moments item counts them: one page per game code, then the others.
    private fun rewardsOf(promotion: Promotion, userPromotion: UserPromotion) = mutableListOf<RewardDetailItem>().apply {
        // The flags are nullable Booleans, and null counts as false. One page is added per
        // ';'-separated part of the game code: "A;B" gives two pages. split always yields at least
        // one part, so a set flag gives at least one page.
        if (promotion.hasGameCodeReward == true) userPromotion.gameCode.orEmpty().split(";").forEach {
            // All game-code pages are identical. The code text itself is not part of the item.
            add(RewardDetailItem(RewardType.GAME_CODE_REWARD, promotion.gameCodeRewardIconUrl, promotion.gameCodeRewardLabel, R.string.transition_reward_code_icon))
        }
        if (promotion.hasSecureImageReward == true)
            add(RewardDetailItem(RewardType.SECURE_IMAGE_REWARD, promotion.secureImageRewardIconUrl, promotion.secureImageLabel, R.string.transition_reward_secure_icon))
        if (promotion.hasCameraReward == true)
            add(RewardDetailItem(RewardType.CAMERA_REWARD, promotion.cameraRewardIconUrl, promotion.cameraRewardLabel, R.string.transition_reward_sticker_icon))
        if (promotion.hasImageReward == true)
            add(RewardDetailItem(RewardType.IMAGE_REWARD, promotion.imageRewardIconUrl, promotion.imageRewardLabel, R.string.transition_reward_image_icon))
    }

    /** Reads the user promotion again: a reward screen may have changed it (e.g. its game code). */
    fun refreshRewards() {
        val current = userPromotion ?: return
        // take(1) reads the repository once. The lookup uses the user GUID and promotion id of the
        // value current at the time of the call.
        disposables.add(userPromotionsRepository.getPromotionsByUserGuid(current.userGuid).take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userPromotions ->
                    userPromotions.firstOrNull { it.promotionId == current.promotionId }?.let {
                        // The setter runs show, so rewards are rebuilt before the refresh event
                        // below reaches the pager.
                        userPromotion = it
                        adapterRefreshAction.actionOccurred()
                    }
                }, { Timber.e(it) }))
    }

    /**
     * Does nothing when there is no user promotion or it has no promotion.
     */
    fun onRewardMoreIconClick() = getPromotion()?.let { promotionClickAction.actionOccurred(it) }

    override fun getPlaceholder(): Drawable = getApplication<Application>().getDrawable(R.drawable.moments_placeholder)!!

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
