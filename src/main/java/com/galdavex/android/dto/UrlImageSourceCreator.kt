/*
 * Rebuilds a Url image source from a Parcel: a nullable URL string, an optional nested image
 * source and two optional composable lambdas.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable

class UrlImageSourceCreator : Parcelable.Creator<PawnsImageSource.Url> {
    /**
     * Each of the two lambdas comes from readSerializable and is cast to a nullable composable
     * function type, so either may be null.
     */
    override fun createFromParcel(input: Parcel) = PawnsImageSource.Url(
        input.readString(),
        input.readParcelable<PawnsImageSource>(PawnsImageSource.Url::class.java.classLoader),
        input.readSerializable() as (@Composable () -> Unit)?,
        input.readSerializable() as (@Composable () -> Unit)?,
    )

    override fun newArray(size: Int) = arrayOfNulls<PawnsImageSource.Url>(size)
}
