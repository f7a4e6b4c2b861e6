package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo

/**
 * Reads Screen.Qualification. Each optional parcelable is preceded by a presence int.
 */
class QualificationScreenCreator : Parcelable.Creator<Screen.Qualification> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Qualification {
        // The order is survey flag and body, profiling flag and body, isFromOnboarding, keys, then
        // anim. A flag of 0 gives null and reads no body; any other value reads one.
        return Screen.Qualification(
            surveyToReturn = if (parcel.readInt() == 0) null else Survey.CREATOR.createFromParcel(
                parcel
            ),
            storedProfilingInfo = if (parcel.readInt() == 0) null else ProfilingAdditionalInfo.CREATOR.createFromParcel(
                parcel
            ),
            isFromOnboarding = parcel.readInt() != 0,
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
    override fun newArray(size: Int): Array<Screen.Qualification?> {
        return arrayOfNulls(size)
    }
}
