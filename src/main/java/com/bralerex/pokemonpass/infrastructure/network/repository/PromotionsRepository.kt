/*
 * Streams promotions from local storage and then from the API client. Each stored promotion is
 * marked disabled and written back before it is emitted. Each API promotion is marked enabled and
 * inserted. cachedPromotions is set only by updatePromotions, and once it holds items the local
 * read uses it instead of the DAO.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository

import io.reactivex.Observable
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.client.PromotionsApiClient
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.PromotionsDao
import timber.log.Timber

class PromotionsRepository(val promotionsDao: PromotionsDao) {

    lateinit var cachedPromotions: List<Promotion>

    companion object {
        private var INSTANCE : PromotionsRepository? = null
        fun getInstance(promotionsDao: PromotionsDao) =
            INSTANCE ?: PromotionsRepository(promotionsDao).also { INSTANCE = it }
    }

    fun getPromotions(url:String): Observable<List<Promotion>> {
        // Both sources run at once, but the local list is always emitted first and the API list
        // second.
        return Observable.concatArrayEager(getPromotionsFromDb().flatMap {
            // Locally stored promotions are emitted as disabled
            it?.apply {
                forEach { promo->
                    promo.disabled = true
                    // Each promotion is written back one at a time, with one DAO call per item.
                    promotionsDao.updatePromotion(promo)
                }
            }
            Observable.just(it)
        }, getPromotionsFromApi(url))
    }

    fun getPromotionsFromApi(url:String) =
        ServiceLocator.get(PromotionsApiClient::class.java).getPromotions(url)
            .doOnNext {
            it.let{ promotions ->
                promotions.forEach { promotion ->
                    promotion.disabled = false
                }
                // The API list is inserted only after every item has been re-enabled, so the
                // stored copies have disabled set to false.
                promotionsDao.insertAll(*promotions.toTypedArray())
            }
        }.doOnError { Timber.e(it) }

    /**
     * A cache that was never set or is empty sends the read to the DAO. Otherwise the cached list
     * is emitted once.
     */
    fun getPromotionsFromDb() =
        if (!this::cachedPromotions.isInitialized || cachedPromotions.isEmpty())
            promotionsDao.getPromotions().toObservable()
        else
            Observable.just(cachedPromotions)

    fun updatePromotions(promotions: Array<Promotion>)
    {
        // The cache is replaced before the DAO write, so later local reads come from this array.
        cachedPromotions = promotions.toList()
        promotionsDao.updateInTransaction(*promotions)
    }
}
