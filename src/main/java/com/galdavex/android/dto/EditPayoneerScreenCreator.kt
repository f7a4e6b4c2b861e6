package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * Reads Screen.EditPayoneer in write order: the screen keys, then the anim enum name.
 */
class EditPayoneerScreenCreator : Parcelable.Creator<Screen.EditPayoneer> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.EditPayoneer {
        // A null anim string throws at !!, and a name absent from ScreenAnim makes valueOf throw
        // IllegalArgumentException.
        return Screen.EditPayoneer(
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
    override fun newArray(size: Int): Array<Screen.EditPayoneer?> {
        return arrayOfNulls(size)
    }
}
