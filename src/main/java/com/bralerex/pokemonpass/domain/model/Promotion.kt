/*
 * Holds a promotion's text, timing, reward assets and colours as flat nullable fields, plus four
 * list fields that Room can store only through type converters. The same class is a row of its own
 * table, a prefixed column group inside user_promotions and a screen argument, so changing a field
 * affects all three. Passing it as a Parcelable runs the whole object graph through Java
 * serialization, including its steps, location types and concrete locations.
 */
package com.bralerex.pokemonpass.domain.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A promotion as the promotions endpoint serves it (property names are the JSON keys) and as the
 * `promotions` table stores it; it travels between screens as a Parcelable.
 */
@Entity(tableName = "promotions")
data class Promotion(
        @PrimaryKey val id: Int?,
        val name: String?,
        val description: String?,
        @ColumnInfo(name = "hours_to_complete") val hoursToComplete: Int?,
        @ColumnInfo(name = "completion_attempts_allowed") val completionAttemptsAllowed: Int?,
        @ColumnInfo(name = "start_date") val startDate: String?,
        @ColumnInfo(name = "end_date") val endDate: String?,
        @ColumnInfo(name = "has_image_reward") val hasImageReward: Boolean?,
        @ColumnInfo(name = "image_reward_url") val imageRewardUrl: String?,
        @ColumnInfo(name = "image_reward_icon_url") val imageRewardIconUrl: String?,
        @ColumnInfo(name = "image_reward_label") val imageRewardLabel: String?,
        @ColumnInfo(name = "image_reward_preview_url") val imageRewardPreviewUrl: String?,
        @ColumnInfo(name = "image_reward_back_of_card_url") val imageRewardBackOfCardUrl: String?,
        @ColumnInfo(name = "has_secure_image_reward") val hasSecureImageReward: Boolean?,
        @ColumnInfo(name = "secure_image_reward_icon_url") val secureImageRewardIconUrl: String?,
        @ColumnInfo(name = "secure_image_reward_url") val secureImageRewardUrl: String?,
        @ColumnInfo(name = "secure_image_reward_preview_url") val secureImageRewardPreviewUrl: String?,
        @ColumnInfo(name = "secure_image_reward_label") val secureImageLabel: String?,
        @ColumnInfo(name = "secure_image_reward_front_of_card_url") val secureImageFrontOfCard: String?,
        @ColumnInfo(name = "secure_image_reward_front_of_card_footer_url") val secureImageFrontOfCardFooter: String?,
        @ColumnInfo(name = "secure_image_reward_back_of_card_url") val secureImageBackOfCard: String?,
        @ColumnInfo(name = "has_camera_reward") val hasCameraReward: Boolean?,
        @ColumnInfo(name = "camera_reward_icon_url") val cameraRewardIconUrl: String?,
        @ColumnInfo(name = "camera_reward_url") val cameraRewardUrl: String?,
        @ColumnInfo(name = "camera_reward_label") val cameraRewardLabel: String?,
        @ColumnInfo(name = "camera_reward_preview_url") val cameraRewardPreviewUrl: String?,
        @ColumnInfo(name = "camera_reward_back_of_card_url") val cameraRewardBackOfCard: String?,
        @ColumnInfo(name = "has_game_code_reward") val hasGameCodeReward: Boolean?,
        @ColumnInfo(name = "game_code_reward_icon_url") val gameCodeRewardIconUrl: String?,
        @ColumnInfo(name = "game_code_reward_url") val gameCodeRewardUrl: String?,
        @ColumnInfo(name = "game_code_reward_preview_url") val gameCodeRewardPreviewUrl: String?,
        @ColumnInfo(name = "game_code_reward_label") val gameCodeRewardLabel: String?,
        @ColumnInfo(name = "game_code_front_of_card_url") val gameCodeRewardFrontOfCardUrl: String?,
        @ColumnInfo(name = "game_code_front_of_card_footer_url") val gameCodeRewardFrontOfCardFooterUrl: String?,
        @ColumnInfo(name = "game_code_back_of_card_url") val gameCodeRewardBackOfCardUrl: String?,
        @ColumnInfo(name = "card_overlay_color") val cardOverlayColor: String?,
        @ColumnInfo(name = "flag_color_top") val flagColorTop: String?,
        @ColumnInfo(name = "flag_color_bottom") val flagColorBottom: String?,
        @ColumnInfo(name = "active_color_top") val activeColorTop: String?,
        @ColumnInfo(name = "active_color_bottom") val activeColorBottom: String?,
        val steps: List<Step>?,
        @ColumnInfo(name = "location_types") val locationTypes: List<LocationType>?,
        val locations: List<Int>?,
        @ColumnInfo(name = "dashboard_image") val dashboardImage: String?,
        var disabled: Boolean?,
        @ColumnInfo(name = "is_first_time_reward") val isFirstTimeReward: Boolean?,
        @ColumnInfo(name = "concrete_locations") var concreteLocations: List<LocationsModel>?
) : Parcelable, Serializable {

    // Writes the whole object, nested lists included, as one serialized blob and ignores flags.
    // Every nested type must stay Serializable, or writing throws at runtime.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    // 0 means the parcel carries no file descriptors.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Promotion> {
            // Reverses writeToParcel by reading the blob back and casting it. The result is a new
            // copy, so changing disabled or concreteLocations on the receiving side does not reach
            // the sender's object.
            override fun createFromParcel(source: Parcel) = source.readSerializable() as Promotion
            // The array slots start as null and are filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<Promotion>(size)
        }
    }
}
