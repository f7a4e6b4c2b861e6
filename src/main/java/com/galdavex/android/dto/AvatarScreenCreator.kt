/*
 * Restores an Avatar screen from a Parcel by reading its screen keys and then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class AvatarScreenCreator : Parcelable.Creator<Screen.Avatar> {

    /**
     * Throws if the animation string is null or matches no constant.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.Avatar(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Avatar>(size)
}
