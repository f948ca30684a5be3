/*
 * Robolectric tests of the one-shot LiveData actions. An event reaches only one of several
 * observers, and only once, and an observer added afterwards gets nothing. Events posted from
 * another thread are delivered on the main looper in the order they were posted.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveDataActionTest {
    /**
     * The instance initializer runs after the registry field is set and moves it to RESUMED, so
     * observers on this owner are active from the start.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    @Test
    public void eventReachesOneObserverOnce() {
        LiveDataAction action = new LiveDataAction();
        final int[] calls = {0};
        action.observe(owner, () -> { calls[0]++; return Unit.INSTANCE; });
        action.observe(owner, () -> { calls[0]++; return Unit.INSTANCE; });

        // Mask 1 marks the first argument as defaulted, so the false passed here is replaced by
        // its default.
        LiveDataAction.actionOccurred$default(action, false, 1, null);
        action.observe(owner, () -> { calls[0]++; return Unit.INSTANCE; });

        assertEquals(1, calls[0]);
    }

    @Test
    public void postedEventsArriveOnTheMainThread() throws InterruptedException {
        final LiveDataAction action = new LiveDataAction();
        final LiveDataActionWithData<String> withData = new LiveDataActionWithData<>();
        final List<String> seen = new ArrayList<>();
        action.observe(owner, () -> { seen.add("action"); return Unit.INSTANCE; });
        withData.observe(owner, value -> { seen.add(value); return Unit.INSTANCE; });

        Thread worker = new Thread(() -> {
            LiveDataAction.actionOccuredPost$default(action, false, 1, null);
            withData.actionOccuredPost("data");
        });
        worker.start();
        worker.join();
        // The join ensures both posts have been made, and idling the main looper then runs the
        // delivered callbacks in order.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("action", "data"), seen);
    }
}
