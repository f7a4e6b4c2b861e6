/*
 * Holds a survey compensation's type, amount and paid flag, which can be decoded by
 * kotlinx.serialization and passed through an Android Parcel.
 */
package com.galdavex.android.dto.surveys

import android.os.Parcel
import android.os.Parcelable
import app.config.MultiParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class SurveyCompensationData(
    val type: SurveyCompensationType = SurveyCompensationType.UNKNOWN,
    val amount: Double,
    val paid: Boolean
) : Parcelable {
    companion object {
        // Shared creator; the index selects which type it builds
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<SurveyCompensationData> = MultiParcelCreator(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, position: Int) {
        // Field order is the parcel layout: a reader must take the type name, then amount, then
        // paid as an int, 1 or 0.
        dest.writeString(type.name)
        dest.writeDouble(amount)
        dest.writeInt(if (paid) 1 else 0)
    }
}
