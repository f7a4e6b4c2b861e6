/*
 * Holds a border width and two color ints, and is made Parcelable by writing each field and
 * rebuilding it through the shared creator.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import app.config.MultiParcelCreator2

data class PawnsAnimatedBorder(
    val width: Float,
    @ColorInt val backgroundColor: Int,
    @ColorInt val highlightColor: Int
) : Parcelable {

    /**
     * Parcel values are read back by position, so the creator must read the float and then both
     * ints in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(width)
        dest.writeInt(backgroundColor)
        dest.writeInt(highlightColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; 29 selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<PawnsAnimatedBorder> = MultiParcelCreator2(29)
    }
}
