/*
 * Converts the model's list fields to JSON text and back with one Gson instance, and maps
 * ENUM_PROMOTION_STATE to its ordinal. Room picks a converter pair by its parameter and return
 * types, so each pair serves every column of that type in a database that registers this class.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.typeConverters

import android.arch.persistence.room.TypeConverter
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE
import com.bralerex.pokemonpass.domain.model.LocationType
import com.bralerex.pokemonpass.domain.model.LocationsModel
import com.bralerex.pokemonpass.domain.model.Step
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room converters: list-valued columns are stored as JSON text (null stays NULL), the promotion
 * state as its ordinal.
 */
class ConfigTypeConverters {
    private val gson = Gson()

    /**
     * The reified type inside an anonymous TypeToken keeps the element type, so Gson builds a
     * List<Step> and not a list of maps. A NULL column stays null.
     */
    private inline fun <reified T> fromJson(value: String?): T? =
            value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    @TypeConverter fun stepsToString(steps: List<Step>?): String? = steps?.let(gson::toJson)
    @TypeConverter fun stringToSteps(value: String?): List<Step>? = fromJson(value)

    @TypeConverter fun locationTypesToString(types: List<LocationType>?): String? = types?.let(gson::toJson)
    @TypeConverter fun stringToLocationTypes(value: String?): List<LocationType>? = fromJson(value)

    /**
     * This pair serves any List<Int> column, such as Promotion.locations; [1, 2] is stored as the
     * text [1,2].
     */
    @TypeConverter fun versionsToString(ids: List<Int>?): String? = ids?.let(gson::toJson)
    @TypeConverter fun stringToVersions(value: String?): List<Int>? = fromJson(value)

    @TypeConverter fun locationModelsToString(locations: List<LocationsModel>?): String? = locations?.let(gson::toJson)
    @TypeConverter fun stringToLocationModels(value: String?): List<LocationsModel>? = fromJson(value)

    /**
     * UserModel's promotions are stored whole, each with its nested Promotion, inside a single
     * text column.
     */
    @TypeConverter fun userPromotionsToString(promotions: List<UserPromotion>?): String? = promotions?.let(gson::toJson)
    @TypeConverter fun stringToUserPromotions(value: String?): List<UserPromotion>? = fromJson(value)

    @TypeConverter fun promotionStateToInt(state: ENUM_PROMOTION_STATE): Int = state.ordinal
    /**
     * Reads the ordinal back by index, so 2 gives Completed. Reordering or removing constants
     * changes what stored rows mean, and a value outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    @TypeConverter fun intToPromotionState(value: Int): ENUM_PROMOTION_STATE = ENUM_PROMOTION_STATE.values()[value]
}
