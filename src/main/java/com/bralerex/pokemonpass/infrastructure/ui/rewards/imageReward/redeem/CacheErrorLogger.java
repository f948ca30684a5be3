package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem;

import g.a.a_2;

import io.reactivex.functions.Consumer;

/**
 * Receives errors from the cache-hit trim in downloadImage and passes each one to a_2.a unchanged.
 */
final class CacheErrorLogger<T> implements Consumer<Throwable> {
    public static final CacheErrorLogger INSTANCE = new CacheErrorLogger();
    public final void accept(Throwable it) {
        a_2.a(it);
    }
}
