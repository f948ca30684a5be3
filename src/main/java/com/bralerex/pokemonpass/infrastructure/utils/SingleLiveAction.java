/*
 * Wraps every observer so that a change gets through only while the shared pending flag is set,
 * and delivering it clears the flag. setValue raises the flag before dispatching, so when several
 * observers are registered, only the first one notified receives the event.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-shot events: each value that is set or posted reaches one active observer, once.
 * An observer that subscribes later (e.g. after a configuration change) doesn't get it again.
 */
public class SingleLiveAction<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // compareAndSet checks and clears the flag in one atomic step, so any repeat
                // delivery, to the same observer or another, finds false and is dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    public void actionOccurred(T value) {
        setValue(value);
    }
}
