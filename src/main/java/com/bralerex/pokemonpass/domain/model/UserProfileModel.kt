/*
 * Wraps the profile response and passes its attributes on only when they carry a guid.
 */
package com.bralerex.pokemonpass.domain.model

import timber.log.Timber

/** The profile the sign-in server returns for an access token. */
data class UserProfileModel(val attributes: UserAttributesModel?) {

    /** The user's attributes, or null when the profile from [profileEndpoint] carries no guid. */
    fun buildAttributesModel(profileEndpoint: String): UserAttributesModel? {
        // isNullOrEmpty covers both a missing attributes object and an empty guid; either case
        // logs the endpoint and returns null.
        if (attributes?.guid.isNullOrEmpty()) {
            Timber.w("Profile from %s has no guid", profileEndpoint)
            return null
        }
        return attributes
    }
}

/** Attributes of a signed-in user. */
data class UserAttributesModel(val guid: String)
