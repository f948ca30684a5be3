/*
 * Wraps a SingleLiveAction<Boolean> so that each call gives its observer one argument-free
 * callback. observe drops the Boolean, so the value has no meaning to observers. actionOccured and
 * call forward to actionOccurred, which means every set form ends in the same setValue, while the
 * post forms end in postValue.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A one-shot event without payload for one observer. The flag is a Kotlin default parameter (true); the static
 * *$default methods are the bridges that Kotlin-compiled callers use for it.
 */
public class LiveDataAction {
    private final SingleLiveAction<Boolean> data = new SingleLiveAction<>();

    public void actionOccurred(boolean value) {
        // setValue also raises the pending flag that lets the next delivery through.
        data.setValue(value);
    }

    public void actionOccurred() {
        actionOccurred(true);
    }

    public void actionOccured(boolean value) {
        actionOccurred(value);
    }

    public void call(boolean value) {
        actionOccurred(value);
    }

    public void actionOccuredPost(boolean value) {
        // LiveData's postValue later calls the overridden setValue on the main thread, which
        // raises the flag at that point. If several posts are made before the main thread runs,
        // only the last value is delivered.
        data.postValue(value);
    }

    public void actionOccurredPost() {
        actionOccuredPost(true);
    }

    public void observe(LifecycleOwner owner, final Function0<Unit> action) {
        data.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                action.invoke();
            }
        });
    }

    public static void actionOccurred$default(LiveDataAction action, boolean value, int mask, Object marker) {
        // A mask with bit 1 set means the Kotlin caller left the argument out, so the default true
        // is used. For example, mask 1 gives true whatever value is passed, and mask 0 passes
        // value through unchanged. The other $default bridges below follow the same rule.
        action.actionOccurred((mask & 1) != 0 || value);
    }

    public static void actionOccured$default(LiveDataAction action, boolean value, int mask, Object marker) {
        action.actionOccured((mask & 1) != 0 || value);
    }

    public static void actionOccuredPost$default(LiveDataAction action, boolean value, int mask, Object marker) {
        action.actionOccuredPost((mask & 1) != 0 || value);
    }

    public static void call$default(LiveDataAction action, boolean value, int mask, Object marker) {
        action.call((mask & 1) != 0 || value);
    }
}
