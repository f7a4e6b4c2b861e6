/*
 * Restores an OffersPreferences screen from a Parcel: a boolean flag, then the screen keys, then a
 * ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class OffersPreferencesScreenCreator : Parcelable.Creator<Screen.OffersPreferences> {
    /**
     * The boolean is stored as an int, so 0 reads as false and any other value reads as true.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.OffersPreferences(
        parcel.readInt() != 0,
        ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
        ScreenAnim.valueOf(parcel.readString()!!)
    )
    override fun newArray(size: Int) = arrayOfNulls<Screen.OffersPreferences>(size)
}
