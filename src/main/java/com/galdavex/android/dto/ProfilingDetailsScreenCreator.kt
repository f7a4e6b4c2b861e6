package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * Rebuilds Screen.ProfilingDetails. Every read consumes bytes in sequence, so the reads must
 * follow the write order exactly.
 */
class ProfilingDetailsScreenCreator : Parcelable.Creator<Screen.ProfilingDetails> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ProfilingDetails {
        // The keys are read before the anim name. A null name fails at !!, and an unknown name
        // fails in ScreenAnim.valueOf.
        return Screen.ProfilingDetails(
            confluenceScreenKeys = ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            anim = ScreenAnim.valueOf(
                parcel.readString()!!.toString()
            )
        )
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<Screen.ProfilingDetails?> {
        return arrayOfNulls(size)
    }
}
