package com.bralerex.pokemonpass.infrastructure.data.crypto

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object PokemonPassKeystore {
    fun initWith(context: Context) {
        // Key creation runs on a background dispatcher and is awaited, so encrypt calls made
        // after init find the key.
        runBlocking(Dispatchers.Default) {
            val keystoreHelper = KeystoreHelper(context)
            keystoreHelper.addKeyForAlias(KeystoreHelper.userInfoAlias())
        }
    }
}
