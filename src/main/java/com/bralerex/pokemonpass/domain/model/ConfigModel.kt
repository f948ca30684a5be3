package com.bralerex.pokemonpass.domain.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/** The remote config (config.json): app versions and service endpoints, kept in `config`. */
@Entity(tableName = "config")
data class ConfigModel(
        @PrimaryKey(autoGenerate = true) val id: Long,
        @ColumnInfo(name = "app_copyright") val appCopyright: String,
        @Embedded val versions: Versions?,
        @Embedded val endpoints: Endpoints?
)

/** Android versions the config asks for, and where to update the app. */
class Versions {
    /**
     * When every column of this group reads NULL, Room returns versions as null, not as an empty
     * Versions.
     */
    var minimumAndroid: Int? = null
    var suggestedAndroid: Int? = null
    var googlePlayUrl: String? = null
}

/** Service URLs the config hands out. */
class Endpoints {
    /**
     * Each URL is its own column named after the field, so renaming a field renames the column.
     */
    var locations: String? = null
    var promotions: String? = null
    var privacyPolicy: String? = null
    var termsOfService: String? = null
    var ssoAuthorization: String? = null
    var ssoLogin: String? = null
    var ssoAccessToken: String? = null
    var ssoProfile: String? = null
    var ptcForgotUsername: String? = null
    var ptcForgotPassword: String? = null
    var ptcCreateAccount: String? = null
    var customerSupport: String? = null
}

/** One entry of the config index; nothing reads its fields. */
class ConfigIndex
