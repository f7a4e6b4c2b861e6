/*
 * Restores a Support screen from a Parcel by reading its screen keys and then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class SupportScreenCreator : Parcelable.Creator<Screen.Support> {

    /**
     * Throws if the animation string is null or names no constant.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.Support(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Support>(size)
}
