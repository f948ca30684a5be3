package com.bralerex.pokemonpass.infrastructure.network.repository.local;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.ConfigDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.LocationsDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.PromotionsDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserDao;
import com.bralerex.pokemonpass.infrastructure.network.repository.local.dao.UserPromotionsDao;

/**
 * Room database
 */
public abstract class PokemonDatabase extends RoomDatabase {

    public abstract PromotionsDao promotionsDao();

    public abstract UserPromotionsDao userPromotionsDao();

    public abstract ConfigDao configDao();

    public abstract UserDao userDao();

    public abstract LocationsDao locationsDao();

    /**
     * Written and read only inside the lock in getInstance, so two threads racing on first use
     * still get the same instance.
     */
    private static PokemonDatabase INSTANCE;
    public static final Companion Companion = new Companion();
    private static final Object lock = new Object();

    public static final class Companion {
        private Companion() {}

        public final PokemonDatabase getInstance(Context context) {
            synchronized (lock) {
                if (INSTANCE == null) {
                    // Created once under the lock so every caller shares one Room instance; the
                    // application context keeps the singleton from holding an activity. With no
                    // migrations written, a schema version change recreates the tables.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), PokemonDatabase.class, "Pokemon.db").fallbackToDestructiveMigration().build();
                }
                return INSTANCE;
            }
        }
    }
}
