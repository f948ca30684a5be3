package com.bralerex.pokemonpass.infrastructure.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.squareup.moshi.Moshi

/**
 * Builds the app's shared objects once at start and registers them in ServiceLocator.
 */
class ServiceInitializer {
    companion object {
        fun initialize(application: Application) {
            ServiceLocator.register(Context::class.java, application)
            ServiceLocator.register(Gson::class.java, Gson())
            ServiceLocator.register(Moshi::class.java, Moshi.Builder().build())
        }
    }
}
