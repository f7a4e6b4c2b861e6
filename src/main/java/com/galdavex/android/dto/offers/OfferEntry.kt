/*
 * Describes one offer record that is decoded with kotlinx.serialization and passed between Android
 * components as a Parcelable. The JSON keys reward_details and created_at map to fields, and the
 * Instant needs a contextual serializer. writeToParcel and CREATOR must stay in step, reading
 * fields in the order they are written. The status helpers sort statuses into in progress,
 * successful and unsuccessful, and UNKNOWN matches none of them.
 */
package com.galdavex.android.dto.offers

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.dto.HistoryEntry
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferEntry(
    val id: String,
    val provider: String,

    val status: OfferStatus = OfferStatus.UNKNOWN,

    @SerialName("reward_details")
    val rewardDetails: OfferRewardDetails? = null,

    @Contextual
    @SerialName("created_at")
    override val dateCreated: Instant? = null,
) : HistoryEntry, Parcelable {

    fun isInProgress(): Boolean {
        return status == OfferStatus.INITIATED
    }

    /**
     * PAID and COMPLETED both count as success.
     */
    fun isSuccessful(): Boolean {
        return listOf(
            OfferStatus.PAID,
            OfferStatus.COMPLETED
        ).contains(status)
    }

    fun isUnsuccessful(): Boolean {
        return status == OfferStatus.INVALID
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(provider)
        dest.writeString(status.name)
        // An int flag of 0 or 1 tells the reader whether the reward details' fields follow.
        if (rewardDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewardDetails.writeToParcel(dest, flags)
        }
        // Null is written as well, and the reader casts it back to Instant?.
        dest.writeSerializable(dateCreated)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferEntry> {
            override fun createFromParcel(parcel: Parcel): OfferEntry {
                // valueOf throws if the written name is not an OfferStatus constant.
                return OfferEntry(
                    id = parcel.readString()!!,
                    provider = parcel.readString()!!,
                    status = OfferStatus.valueOf(parcel.readString()!!),
                    rewardDetails = if (parcel.readInt() == 0) null else OfferRewardDetails.CREATOR.createFromParcel(
                        parcel
                    ),
                    dateCreated = parcel.readSerializable() as Instant?,
                )
            }

            override fun newArray(size: Int): Array<OfferEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
