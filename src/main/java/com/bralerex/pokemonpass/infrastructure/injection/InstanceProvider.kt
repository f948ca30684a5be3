/*
 * Forwards to ServiceLocator.get, so an unregistered type throws IllegalStateException here too.
 */
package com.bralerex.pokemonpass.infrastructure.injection

import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator

/**
 * Gives Kotlin callers the one shared instance of a type, as registered in ServiceLocator.
 */
object InstanceProvider {
    fun <T> uniqueInstance(type: Class<T>): T = ServiceLocator.get(type)
}
