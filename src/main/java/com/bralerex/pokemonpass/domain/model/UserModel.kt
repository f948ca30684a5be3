package com.bralerex.pokemonpass.domain.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/** The signed-in user as the `users` table stores it. */
@Entity(tableName = "users")
data class UserModel(
        @PrimaryKey val guid: String,
        @ColumnInfo(name = "accepted_terms") val acceptedTerms: Boolean?,
        @ColumnInfo(name = "logged_in") var loggedIn: Boolean?,
        @ColumnInfo(name = "enabled_notifications") var enabledNotifications: Boolean?,
        val promotions: List<UserPromotion>?,
        @ColumnInfo(name = "number_of_celebrations") val numberOfCelebrations: Int?
)
