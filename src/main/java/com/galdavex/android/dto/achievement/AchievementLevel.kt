package com.galdavex.android.dto.achievement

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import parcel.DtoParcelCreator

/**
 * The JSON key "body" fills description.
 */
@Serializable
data class AchievementLevel(
    val title: String,
    @SerialName("body") val description: String,
    val image: ApiImage
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written title, description, then image; the creator must read them back in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        image.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AchievementLevel> = DtoParcelCreator(7)
    }
}
