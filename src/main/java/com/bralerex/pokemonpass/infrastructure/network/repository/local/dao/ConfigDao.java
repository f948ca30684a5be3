/*
 * Declares how the stored app configuration is inserted, updated by id, and read back as an RxJava
 * Single.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Single;

import com.bralerex.pokemonpass.domain.model.ConfigModel;

public interface ConfigDao {

    void insertConfig(ConfigModel config);

    int updateConfig(ConfigModel config);

    Single<ConfigModel> getConfig();
}
