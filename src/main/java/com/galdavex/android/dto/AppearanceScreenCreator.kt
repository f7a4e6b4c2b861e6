/*
 * Restores an Appearance screen from a Parcel: the screen keys first, then the name of a
 * ScreenAnim constant.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class AppearanceScreenCreator : Parcelable.Creator<Screen.Appearance> {
    /**
     * A null or unknown animation name throws here rather than falling back to a default.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.Appearance(
        ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
        ScreenAnim.valueOf(parcel.readString()!!)
    )
    override fun newArray(size: Int) = arrayOfNulls<Screen.Appearance>(size)
}
