/*
 * Rebuilds a Bitmap image source from a Parcel: a required Bitmap, then an optional nested
 * PawnsImageSource.
 */
package com.galdavex.android.dto

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class BitmapImageSourceCreator : Parcelable.Creator<PawnsImageSource.Bitmap> {
    /**
     * The Bitmap read is forced non-null. The second parcelable may be null and is passed through,
     * and both reads use this class's loader.
     */
    override fun createFromParcel(input: Parcel) = PawnsImageSource.Bitmap(
        input.readParcelable<Bitmap>(PawnsImageSource.Bitmap::class.java.classLoader)!!,
        input.readParcelable<PawnsImageSource>(PawnsImageSource.Bitmap::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<PawnsImageSource.Bitmap>(size)
}
