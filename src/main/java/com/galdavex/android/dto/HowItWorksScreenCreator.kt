package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * Reads Screen.HowItWorks in write order: the screen keys, then the anim enum name.
 */
class HowItWorksScreenCreator : Parcelable.Creator<Screen.HowItWorks> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.HowItWorks {
        // A null anim string throws at !!, and a name missing from ScreenAnim makes valueOf throw
        // IllegalArgumentException.
        return Screen.HowItWorks(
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
    override fun newArray(size: Int): Array<Screen.HowItWorks?> {
        return arrayOfNulls(size)
    }
}
