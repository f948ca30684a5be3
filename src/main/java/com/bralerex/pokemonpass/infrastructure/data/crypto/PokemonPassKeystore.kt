package com.bralerex.pokemonpass.infrastructure.data.crypto

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PokemonPassKeystore {
    fun initWith(context: Context) {
        // Key creation runs off the main thread and is not awaited, so early encrypt calls may
        // find no key and return null.
        GlobalScope.launch(Dispatchers.Default) {
            val keystoreHelper = KeystoreHelper(context)
            keystoreHelper.addKeyForAlias(KeystoreHelper.userInfoAlias())
        }
    }
}
