/*
 * Describes one survey entry decoded from JSON, with snake_case keys mapped by SerialName and
 * defaults filling absent fields. writeToParcel flattens it, writing enums as names and putting a
 * 1 or 0 presence int before each nullable field, so a reader knows whether a value follows.
 */
package com.galdavex.android.dto.surveys

import android.os.Parcel
import android.os.Parcelable
import app.config.MultiParcelCreator
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyEntry(
    val id: String,
    val type: SurveyType = SurveyType.UNKNOWN,
    @SerialName("reward_details")
    val money: SurveyMoney = SurveyMoney("$", 0.0, 0.0, 0, 0.0),
    val status: SurveyEntryStatus = SurveyEntryStatus.UNKNOWN,
    @SerialName("termination_status")
    val terminationStatus: SurveyTerminationStatus? = null,
    @SerialName("gift_money_amount")
    val accumulatedCompensationsAmount: Double? = null,
    @SerialName("compensation_data")
    val compensationData: SurveyCompensationData? = null,
    @SerialName("created_at")
    val dateCreated: @Contextual Instant? = null
) : Parcelable {

    companion object {
        // Shared creator; the index selects which type it builds
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<SurveyEntry> = MultiParcelCreator(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, position: Int) {
        dest.writeString(id)
        dest.writeString(type.name)
        // The reward is written inline into the same parcel, so its fields sit between type and
        // status.
        money.writeToParcel(dest, position)
        dest.writeString(status.name)
        if (terminationStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(terminationStatus.name)
        }
        if (accumulatedCompensationsAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(accumulatedCompensationsAmount)
        }
        if (compensationData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            compensationData.writeToParcel(dest, position)
        }
        // Unlike the nullable fields above, the timestamp gets no presence int and goes through
        // Java serialization.
        dest.writeSerializable(dateCreated)
    }
}
