package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class GemsScreenCreator : Parcelable.Creator<Screen.Gems> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Gems {
        // Only the screen keys are read. Unlike most screens, no anim name follows, so nothing
        // after the keys belongs to this object.
        return Screen.Gems(
            confluenceScreenKeys = ConfluenceScreenKeys.CREATOR.createFromParcel(parcel)
        )
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<Screen.Gems?> {
        return arrayOfNulls(size)
    }
}
