package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

/**
 * Receives errors from the cache-hit trim in downloadImage and passes each one to Timber.i unchanged.
 */
final class CacheErrorLogger<T> implements Consumer<Throwable> {
    public static final CacheErrorLogger INSTANCE = new CacheErrorLogger();
    public final void accept(Throwable it) {
        Timber.i(it);
    }
}
