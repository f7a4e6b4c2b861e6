/*
 * Restores a Community screen from a Parcel: an optional tab, then the screen keys, then a
 * ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class CommunityScreenCreator : Parcelable.Creator<Screen.Community> {
    /**
     * A leading int flags the tab. A value of 0 gives null without reading a string; any other
     * value reads a CommunityTab name.
     */
    override fun createFromParcel(input: Parcel) = Screen.Community(if (input.readInt() != 0) CommunityTab.valueOf(input.readString()!!) else null, ConfluenceScreenKeys.CREATOR.createFromParcel(input), ScreenAnim.valueOf(input.readString()!!))

    override fun newArray(size: Int) = arrayOfNulls<Screen.Community>(size)
}
