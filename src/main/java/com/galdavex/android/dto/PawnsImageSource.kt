/*
 * Describes an image to show as one of four kinds: a URL with an optional fallback and loading and
 * error composables, a drawable resource id, a Lottie animation with an iteration count, a play
 * flag and a finish callback, or an in-memory bitmap with a fallback. Each subclass writes its
 * fields to a Parcel in a fixed order, and its CREATOR must read them back in that same order.
 * Fallbacks are themselves image sources, so a chain of fallbacks is written recursively through
 * writeParcelable.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieConstants
import java.io.Serializable

sealed class PawnsImageSource : Parcelable {
    data class Url(
        val resource: String?,
        val resourceFallback: PawnsImageSource? = null,
        val onLoading: @Composable (() -> Unit)? = null,
        val onError: @Composable (() -> Unit)? = null,
    ) : PawnsImageSource() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The resource may be null; writeString records null so that it can be told apart from
            // an empty string.
            dest.writeString(resource)
            dest.writeParcelable(resourceFallback,flags)
            // as? gives null for a lambda that does not implement Serializable, so that slot is
            // written as null instead of failing.
            dest.writeSerializable(onLoading as? Serializable)
            dest.writeSerializable(onError as? Serializable)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Url> = UrlImageSourceCreator()
        }
    }

    data class Drawable(
        val resource: Int,
    ) : PawnsImageSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resource)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Drawable> = DrawableImageSourceCreator()
        }
    }

    data class Lottie(
        val resource: Int,
        val resourceFallback: PawnsImageSource? = null,
        val iterations: Int = LottieConstants.IterateForever,
        val isPlaying: Boolean = true,
        val onFinish: (() -> Unit)? = null,
    ) : PawnsImageSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resource)
            dest.writeParcelable(resourceFallback,flags)
            dest.writeInt(iterations)
            // The flag is stored as an int, 1 for true and 0 for false, and must be read back in
            // the same way.
            dest.writeInt(if (isPlaying) 1 else 0)
            dest.writeSerializable(onFinish as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Lottie> = LottieImageSourceCreator()
        }

    }

    data class Bitmap(
        val resource: android.graphics.Bitmap?,
        val resourceFallback: PawnsImageSource?
    ) : PawnsImageSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Bitmap is itself Parcelable, so its pixel data goes into the parcel, and a null
            // bitmap is recorded as null.
            dest.writeParcelable(resource,flags)
            dest.writeParcelable(resourceFallback, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bitmap> = BitmapImageSourceCreator()
        }

    }
}
