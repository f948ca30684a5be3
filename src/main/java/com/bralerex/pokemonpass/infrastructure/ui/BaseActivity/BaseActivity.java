/*
 * Gives each activity a push manager, fetched through the application on every call, and a
 * per-activity map from view id to view that is filled on first lookup.
 */
package com.bralerex.pokemonpass.infrastructure.ui.BaseActivity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bralerex.pokemonpass.infrastructure.push.PushManager;

import java.util.HashMap;

/** Base of the app's activities: the push manager and a cached view lookup that subclasses may override. */
public abstract class BaseActivity extends AppCompatActivity {
    private HashMap<Integer, View> viewCache;

    public PushManager getPushManager() {
        return PushManager.Companion.getInstance(getApplication());
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is stored too but reads back as null, so a missing id runs findViewById
        // again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }
}
