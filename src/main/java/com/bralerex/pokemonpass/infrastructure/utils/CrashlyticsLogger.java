/*
 * Declares an empty final logger class with no members or behaviour.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

public final class CrashlyticsLogger {
}
