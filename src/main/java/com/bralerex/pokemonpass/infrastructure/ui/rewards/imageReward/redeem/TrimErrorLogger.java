package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

/**
 * Receives errors from the download-and-trim chain in downloadImage and passes each one to Timber.i
 * unchanged.
 */
final class TrimErrorLogger<T> implements Consumer<Throwable> {
    public static final TrimErrorLogger INSTANCE = new TrimErrorLogger();
    public final void accept(Throwable it) {
        Timber.i(it);
    }
}
