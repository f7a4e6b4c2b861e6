/*
 * Restores a Welcome screen from a Parcel by reading its screen keys and then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class WelcomeScreenCreator : Parcelable.Creator<Screen.Welcome> {

    /**
     * A null or unknown animation name throws.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.Welcome(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Welcome>(size)
}
