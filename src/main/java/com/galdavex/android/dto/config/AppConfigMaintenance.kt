/*
 * Says whether maintenance is on, with an optional reason and notice; decodes from JSON and writes
 * itself to a Parcel.
 */
package com.galdavex.android.dto.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.config.MultiParcelCreator

@Serializable
public data class AppConfigMaintenance(
    val isActive: Boolean,
    val reason: String?,
    val notice: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes as an int, 1 or 0, and a null reason or notice is written as a null
        // string.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(reason)
        dest.writeString(notice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigMaintenance> = MultiParcelCreator(10)
    }
}
