/*
 * Serves location lists from an in-memory cache or the DAO, then from the API client. The API
 * result is written to the DAO and kept in cachedLocations, so later local reads skip the
 * database.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository

import io.reactivex.Observable
import com.bralerex.pokemonpass.domain.model.LocationsModel
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.client.LocationsApiClient
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.LocationsDao

class LocationsRepository(val locationsDao: LocationsDao) {

    lateinit var cachedLocations: List<LocationsModel>

    companion object {
        private var INSTANCE : LocationsRepository? = null
        // Once an instance exists, later calls return it and ignore the DAO they pass.
        fun getInstance(locationsDao: LocationsDao) =
            INSTANCE ?: LocationsRepository(locationsDao).also { INSTANCE = it }
    }

    /**
     * Both sources are subscribed at once, but the local list is emitted before the API list. Each
     * list becomes a map keyed by id, and where ids repeat the last entry wins.
     */
    fun getLocations(url:String) = Observable.concatArrayEager(getLocationsFromDb(), getLocationsFromApi(url)).map { locations -> locations.associateBy({ it.id }, { it }) }

    fun getLocationsFromApi(url:String): Observable<List<LocationsModel>> {
        return ServiceLocator.get(LocationsApiClient::class.java).getLocations(url).map {
            it.let { locations ->
                locationsDao.insertAll(*locations.toTypedArray())
                // Filling the cache here makes later getLocationsFromDb calls return this list
                // instead of querying the DAO.
                cachedLocations = locations
                locations
            }
        }
    }

    fun getLocationsFromDb():Observable<List<LocationsModel>> {
        // The isInitialized check comes first because reading an unset lateinit property throws.
        return if (!this::cachedLocations.isInitialized || cachedLocations.isEmpty())
            locationsDao.getLocations().toObservable()
        else
            Observable.just(cachedLocations)
    }
}
