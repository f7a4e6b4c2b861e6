/*
 * Holds a splash window, bounded by two optional Instants that need a contextual serializer, plus
 * three optional animation URLs, and passes it between Android components as a Parcelable.
 * Equality, hashing and text form cover only the five constructor values, and isActive is fixed
 * once when the object is built.
 */
package com.galdavex.android.dto.config

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import app.config.MultiParcelCreator

@Serializable
public class AppConfigSplash(
    @Contextual
    public val start: Instant? = null,
    @Contextual
    public val end: Instant? = null,
    public val animationStartUrl: String? = null,
    public val animationLoopUrl: String? = null,
    public val animationEndUrl: String? = null,
) : Parcelable {

    // True only while the current time lies strictly between start and end.
    public val isActive: Boolean =
        start != null && end != null && Instant.now().let { it.isAfter(start) && it.isBefore(end) }

    override fun describeContents(): Int = 0

    /**
     * Compares the five constructor values in order and leaves out isActive, so two copies built
     * before and after the window closes still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfigSplash) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (animationStartUrl != other.animationStartUrl) return false
        if (animationLoopUrl != other.animationLoopUrl) return false
        if (animationEndUrl != other.animationEndUrl) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, with a multiplier of 31 and 0 for each
     * null, so an instance whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (animationStartUrl?.hashCode() ?: 0)
        result = 31 * result + (animationLoopUrl?.hashCode() ?: 0)
        result = 31 * result + (animationEndUrl?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "AppConfigSplash(start=$start, end=$end, animationStartUrl=$animationStartUrl, " +
            "animationLoopUrl=$animationLoopUrl, animationEndUrl=$animationEndUrl)"
    }

    /**
     * Writes start, end, then the three URLs, and anything that reads the parcel must take them
     * back in exactly this order. isActive is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeString(animationStartUrl)
        dest.writeString(animationLoopUrl)
        dest.writeString(animationEndUrl)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigSplash> = MultiParcelCreator(11)
    }
}
