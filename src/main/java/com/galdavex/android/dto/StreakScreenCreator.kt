package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class StreakScreenCreator : Parcelable.Creator<Screen.Streak> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Streak {
        // Only the screen keys are read. No anim name follows, unlike most screen creators here.
        return Screen.Streak(
            confluenceScreenKeys = ConfluenceScreenKeys.CREATOR.createFromParcel(parcel)
        )
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<Screen.Streak?> {
        return arrayOfNulls(size)
    }
}
