/*
 * Fills the shared header fields of CommonContentViewModel from a promotion and checks whether the
 * user may start it. On start, an invalid promotion raises notValidAction. Otherwise the last
 * logged-in user is fetched, then that user's promotions, and the entry with this promotion's id
 * is sent through startAction. A missing user promotion sends nothing.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.active

import android.app.Application
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.domain.model.CelebrationItem
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository
import com.bralerex.pokemonpass.infrastructure.ui.common.CommonContentViewModel
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import com.bralerex.pokemonpass.infrastructure.utils.PromotionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** An active promotion: its header, name and description; start opens its steps while it runs. */
class EventDetailActivityViewModel(app: Application) : CommonContentViewModel(app) {

    private val usersRepository = ServiceLocator.get(UsersRepository::class.java)
    private val userPromotionsRepository = ServiceLocator.get(UserPromotionsRepository::class.java)
    private val disposables = CompositeDisposable()
    /**
     * setPromotion fills this in; until then start does nothing.
     */
    private var promotion: Promotion? = null
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    /** The promotion and the user's progress in it, to take its steps. */
    val startAction = LiveDataActionWithData<CelebrationItem>()
    val notValidAction = LiveDataAction()

    fun setPromotion(promotion: Promotion) {
        this.promotion = promotion
        title.set(promotion.name)
        subtitle.set(promotion.description)
        // The header text inherited from CommonContentViewModel shows the name as well as the
        // title.
        text.set(promotion.name)
        // A null colour leaves the earlier value in place. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        promotion.flagColorTop?.let { color.set(Color.parseColor(it)) }
        promotion.flagColorBottom?.let { textColor.set(Color.parseColor(it)) }
        imageUrl.set(promotion.dashboardImage)
    }

    fun onStartClicked() {
        val promotion = promotion ?: return
        // The validity check runs on the main thread before any repository call. Returning the
        // event call ends the method.
        if (!PromotionUtils.INSTANCE.isValidPromotion(promotion)) return notValidAction.actionOccurred()
        // Each take(1) reads only the first emission, so the chain completes after one lookup
        // instead of following later database changes. The work runs on io and the result is
        // delivered on the main thread.
        disposables.add(usersRepository.getLastLoggedInUser().take(1)
                .flatMap { userPromotionsRepository.getPromotionsByUserGuid(it.guid).take(1) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userPromotions ->
                    userPromotions.firstOrNull { it.promotionId == promotion.id }?.let { startAction.actionOccurred(CelebrationItem(promotion, it)) }
                }, { Timber.e(it) }))
    }

    /**
     * The !! assumes the drawable resource exists.
     */
    override fun getPlaceholder(): Drawable = getApplication<Application>().getDrawable(R.drawable.bg_image_placeholder)!!

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
