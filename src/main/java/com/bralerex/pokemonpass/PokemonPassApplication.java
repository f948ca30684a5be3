package com.bralerex.pokemonpass;

import android.app.Application;

import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.bralerex.pokemonpass.infrastructure.di.ServiceInitializer;
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper;

@kotlin.Metadata(mv = {1, 1, 13},
        d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n" +
                "\u0000\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H" +
                "\u0016¨\u0006\u0005"},
        d2 = {"Lcom/bralerex/pokemonpass/PokemonPassApplication;", "Landroid/app/Application;",
                "()V", "onCreate", "", "Houndour_release"})
public final class PokemonPassApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Stetho.initializeWithDefaults(this);
        AndroidThreeTen.init(this);
        ServiceInitializer.Companion.initialize(this);
        FirebaseApp.initializeApp(this);
        AnalyticsHelper.Companion.initialize(this);
    }
}
