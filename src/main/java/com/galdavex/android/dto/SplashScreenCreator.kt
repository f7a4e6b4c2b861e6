package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * Rebuilds Screen.Splash. The keys must be read before the anim name, matching how they were
 * written.
 */
class SplashScreenCreator : Parcelable.Creator<Screen.Splash> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Splash {
        // A null anim string throws at !!, and an unknown name makes ScreenAnim.valueOf throw.
        return Screen.Splash(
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
    override fun newArray(size: Int): Array<Screen.Splash?> {
        return arrayOfNulls(size)
    }
}
