/*
 * Records one user's progress through one promotion: the step reached, the game code, redemption
 * flags and the completion date, with the full promotion copied in as prefixed columns. The state
 * goes through the ordinal converter, so the order of the enum constants matters for stored rows.
 * Parcelable works as it does in Promotion, by serializing the whole object.
 */
package com.bralerex.pokemonpass.domain.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A user's progress in one promotion, stored in `user_promotions` with the promotion embedded
 * under the `promo_` prefix; it travels between screens as a Parcelable.
 */
@Entity(tableName = "user_promotions")
data class UserPromotion(
        @PrimaryKey(autoGenerate = true) val id: Int?,
        @ColumnInfo(name = "promotion_id") val promotionId: Int,
        @Embedded(prefix = "promo_") val promotion: Promotion?,
        @ColumnInfo(name = "user_guid") val userGuid: String,
        @ColumnInfo(name = "current_step") val currentStep: Int?,
        @ColumnInfo(name = "game_code") val gameCode: String?,
        @ColumnInfo(name = "has_been_redeemed") var hasBeenRedeemed: Boolean?,
        val state: ENUM_PROMOTION_STATE,
        @ColumnInfo(name = "completed_date") val completedDate: String,
        @ColumnInfo(name = "game_code_redeemed_count") val gameCodeRedeemedCount: Int?,
        @ColumnInfo(name = "easy_redeem") val isEasyRedeem: Boolean?
) : Parcelable, Serializable {

    /**
     * Serializes this row and its embedded Promotion together, so the promotion's nested lists
     * travel with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPromotion> {
            // Returns a deserialized copy, so setting hasBeenRedeemed on it leaves the sender's
            // object unchanged.
            override fun createFromParcel(source: Parcel) = source.readSerializable() as UserPromotion
            override fun newArray(size: Int) = arrayOfNulls<UserPromotion>(size)
        }
    }
}
