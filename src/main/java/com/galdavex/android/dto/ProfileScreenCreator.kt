package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * Rebuilds Screen.Profile from a parcel; the reads must run in the same order the fields were
 * written.
 */
class ProfileScreenCreator : Parcelable.Creator<Screen.Profile> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Profile {
        // Keys come first, then the anim enum name. A null string throws at !!, and a name not in
        // ScreenAnim makes valueOf throw.
        return Screen.Profile(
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
    override fun newArray(size: Int): Array<Screen.Profile?> {
        return arrayOfNulls(size)
    }
}
