/*
 * Restores a Legal screen from a Parcel by reading its screen keys and then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class LegalScreenCreator : Parcelable.Creator<Screen.Legal> {

    /**
     * Throws if the animation string is null or names no constant.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.Legal(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Legal>(size)
}
