/*
 * Wraps a SingleLiveAction<T> so that each event reaches one observer together with its value. The
 * set forms (actionOccurred, setData) deliver at once and must be called on the main thread. The
 * post forms hand the value over to the main thread, and if several are posted before it runs,
 * only the last value arrives.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-shot event that carries a value to one observer; the *Post forms may be called off the main thread. */
public class LiveDataActionWithData<T> {
    private final SingleLiveAction<T> data = new SingleLiveAction<>();

    public void actionOccurred(T value) {
        data.setValue(value);
    }

    public void actionOccuredPost(T value) {
        data.postValue(value);
    }

    public void actionOccurredPost(T value) {
        data.postValue(value);
    }

    public void setData(T value) {
        data.setValue(value);
    }

    public void postData(T value) {
        data.postValue(value);
    }

    public void observe(LifecycleOwner owner, final Function1<? super T, Unit> action) {
        data.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // A null value is passed to action unchanged.
                action.invoke(value);
            }
        });
    }

    /** Like observe, but an event without a value (null) is dropped. */
    public void observeWithValue(LifecycleOwner owner, final Function1<? super T, Unit> action) {
        data.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value != null) {
                    action.invoke(value);
                }
            }
        });
    }
}
