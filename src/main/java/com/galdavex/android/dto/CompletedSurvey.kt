/*
 * Completed survey record, decoded through kotlinx.serialization from the money_amount and
 * termination_status keys, and passed between components as a Parcelable. writeToParcel and
 * CREATOR share one field order: id, money amount, status name, then a 0/1 flag before each of the
 * optional language and termination status.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompletedSurvey(
    val id: Int,
    @SerialName("money_amount") val moneyAmount: String,
    val status: CompletedSurveyStatus = CompletedSurveyStatus.UNKNOWN,
    val language: SurveyLanguage?,
    @SerialName("termination_status") val terminationStatus: SurveyTerminationStatus? = null,
) : Parcelable {
    /**
     * Only PAID and COMPLETED count as success. INITIATED, TERMINATED, INVALID and UNKNOWN all
     * return false.
     */
    fun isSuccessful() = status == CompletedSurveyStatus.PAID || status == CompletedSurveyStatus.COMPLETED

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CompletedSurvey> {
                override fun createFromParcel(parcel: Parcel): CompletedSurvey {
                    // Reads fields in exactly the order writeToParcel writes them. Enum names go
                    // back through valueOf, which throws on a name that matches no constant.
                    return CompletedSurvey(
                        parcel.readInt(),
                        parcel.readString()!!,
                        CompletedSurveyStatus.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else SurveyLanguage.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else SurveyTerminationStatus.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<CompletedSurvey>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(moneyAmount)
        writeString(status.name)
        // Flag 0 marks null, and nothing else is written for this field. Flag 1 means
        // SurveyLanguage's own payload follows.
        if (language == null) {
            writeInt(0)
        } else {
            writeInt(1)
            language.writeToParcel(dest, flags)
        }
        // Same flag scheme as language: after a 1, the termination status is stored by its
        // constant name.
        if (terminationStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(terminationStatus.name)
        }
    }
}
