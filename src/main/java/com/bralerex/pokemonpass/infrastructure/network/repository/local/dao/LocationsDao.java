/*
 * Declares how location entries are stored singly or in bulk, updated, and read back as an RxJava
 * Single list.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Single;

import com.bralerex.pokemonpass.domain.model.LocationsModel;

import java.util.List;

public interface LocationsDao {

    void insertLocation(LocationsModel location);

    void insertAll(LocationsModel... items);

    int updateLocation(LocationsModel location);

    Single<List<LocationsModel>> getLocations();
}
