package com.bralerex.pokemonpass.domain.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** A place where promotions can be done, as the locations endpoint serves it and `locations` stores it. */
@JsonClass(generateAdapter = true)
@Entity(tableName = "locations")
data class LocationsModel(
        @PrimaryKey val id: Long,
        val street: String,
        val city: String,
        val state: String,
        val country: String,
        val zip: String,
        val latitude: String?,
        val longitude: String?,
        val radius: Double,
        @ColumnInfo(name = "location_type_id") val locationTypeId: String
) : Serializable

/** A kind of location a promotion runs at. */
data class LocationType(val name: String?) : Serializable
