/*
 * Restores a Nickname screen from a Parcel by reading its screen keys first and then the name of a
 * ScreenAnim constant.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class NicknameScreenCreator : Parcelable.Creator<Screen.Nickname> {

    /**
     * Throws if the animation string is null or unknown.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.Nickname(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Nickname>(size)
}
