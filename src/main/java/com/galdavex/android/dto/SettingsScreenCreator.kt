package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * Rebuilds Screen.Settings from a parcel. The keys are read first and the anim name second.
 */
class SettingsScreenCreator : Parcelable.Creator<Screen.Settings> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Settings {
        // A null anim string fails at !!, and a name outside ScreenAnim fails in valueOf.
        return Screen.Settings(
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
    override fun newArray(size: Int): Array<Screen.Settings?> {
        return arrayOfNulls(size)
    }
}
