/*
 * loadMoments reads the last signed-in user's promotions once on an io thread, keeps those
 * Completed or Redeemed, wraps each with its position and this view model, and publishes them on
 * the main thread. Item taps come back through onMomentClicked and are relayed as
 * momentClickAction, like the back tap. onCleared ends the subscriptions.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** The moments page: the signed-in user's completed promotions, each its own list item. */
class MomentsViewModel(app: Application) : AndroidViewModel(app) {

    private val usersRepository = ServiceLocator.get(UsersRepository::class.java)
    private val userPromotionsRepository = ServiceLocator.get(UserPromotionsRepository::class.java)
    private val disposables = CompositeDisposable()
    val momentsLoadedAction = LiveDataActionWithData<List<MomentItemViewModel>>()
    val momentClickAction = LiveDataActionWithData<MomentItemViewModel>()
    val backAction = LiveDataAction()

    fun loadMoments() {
        // Positions count kept items only: for NotStarted, Completed, Redeemed, the completed one
        // gets 0 and the redeemed one 1, the adapter positions the fragment looks them up by. A
        // failed read is only logged, and the list keeps what it showed.
        disposables.add(usersRepository.getLastLoggedInUser().take(1)
                .flatMap { userPromotionsRepository.getPromotionsByUserGuid(it.guid).take(1) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userPromotions ->
                    momentsLoadedAction.actionOccurred(userPromotions
                            .filter { it.state == ENUM_PROMOTION_STATE.Completed || it.state == ENUM_PROMOTION_STATE.Redeemed }
                            .mapIndexed { position, it -> MomentItemViewModel(it, position, this) })
                }, { Timber.e(it) }))
    }

    /**
     * Items call this through the view model they were given.
     */
    fun onMomentClicked(moment: MomentItemViewModel) = momentClickAction.actionOccurred(moment)

    /** A tap on the page's background or on its empty text: back to the events. */
    fun onBackgroundClicked() = backAction.actionOccurred()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
