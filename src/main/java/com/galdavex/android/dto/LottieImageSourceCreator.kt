/*
 * Rebuilds a Lottie image source from a Parcel: an int, an optional nested image source, another
 * int, a boolean and an optional callback.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

class LottieImageSourceCreator : Parcelable.Creator<PawnsImageSource.Lottie> {
    /**
     * The boolean is stored as an int, and any non-zero value reads as true. The callback comes
     * back through readSerializable and may be null.
     */
    override fun createFromParcel(input: Parcel) = PawnsImageSource.Lottie(
        input.readInt(),
        input.readParcelable<PawnsImageSource>(PawnsImageSource.Lottie::class.java.classLoader),
        input.readInt(),
        input.readInt() != 0,
        input.readSerializable() as (() -> Unit)?
    )

    override fun newArray(size: Int) = arrayOfNulls<PawnsImageSource.Lottie>(size)
}
