/*
 * Advert can be serialized with kotlinx.serialization and is also Parcelable, with a hand-written
 * writeToParcel and a CREATOR built by MultiParcelCreator.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import app.config.MultiParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class Advert(
    val title: String,
    val rating: Int,
    val length: Length,
    val image: ApiImage?,
    val description: String,
    val preset: Int,
    val hasActiveLimits: Int?,
    val placementType: AdvertPlacementType?,
    val cancelable: Boolean,
    val showImpression: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(rating)
        // The enum is written as its name string, so reading must map the same name back to a
        // constant.
        dest.writeString(length.name)
        // A nullable field is written as an int flag and then, only when present, its value: 0 for
        // null, 1 followed by the value. A null image writes just 0. Any reader must follow this
        // exact order and these flags.
        if (image == null) dest.writeInt(0) else { dest.writeInt(1); image.writeToParcel(dest, flags) }
        dest.writeString(description)
        dest.writeInt(preset)
        if (hasActiveLimits == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(hasActiveLimits) }
        if (placementType == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(placementType.name) }
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(if (cancelable) 1 else 0)
        dest.writeInt(if (showImpression) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advert> = MultiParcelCreator(3)
    }
}
