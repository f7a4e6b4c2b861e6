/*
 * Rebuilds an Achievements screen from a Parcel: a nullable string, then the screen keys, then a
 * ScreenAnim name, read in that fixed order.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class AchievementsScreenCreator : Parcelable.Creator<Screen.Achievements> {
    /**
     * The first string may be null and is passed on as is. Only the animation name is forced
     * non-null.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.Achievements(
            parcel.readString(),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )
    override fun newArray(size: Int) = arrayOfNulls<Screen.Achievements>(size)
}
