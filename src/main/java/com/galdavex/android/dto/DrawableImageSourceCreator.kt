/*
 * Restores a Drawable image source from one int read from the Parcel, and newArray returns arrays
 * filled with nulls.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

class DrawableImageSourceCreator : Parcelable.Creator<PawnsImageSource.Drawable> {
    override fun createFromParcel(input: Parcel) = PawnsImageSource.Drawable(
        input.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<PawnsImageSource.Drawable>(size)
}
