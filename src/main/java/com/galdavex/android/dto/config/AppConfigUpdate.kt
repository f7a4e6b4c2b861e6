/*
 * Carries whether an update is available and forced, plus an optional reason, and can be
 * serialized or parcelled.
 */
package com.galdavex.android.dto.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.config.MultiParcelCreator

@Serializable
public data class AppConfigUpdate(
    val isAvailable: Boolean,
    val isForced: Boolean,
    val reason: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0 before the nullable reason, and readers must keep this
        // order.
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeInt(if (isForced) 1 else 0)
        dest.writeString(reason)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigUpdate> = MultiParcelCreator(12)
    }
}
