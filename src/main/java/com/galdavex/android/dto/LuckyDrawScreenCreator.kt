/*
 * Restores a LuckyDraw screen from a Parcel: the LuckyDraw itself through its own creator, then
 * the screen keys, then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.luckyDraw.LuckyDraw

class LuckyDrawScreenCreator : Parcelable.Creator<Screen.LuckyDraw> {

    /**
     * The nested creator must consume exactly its own data; otherwise the keys and the animation
     * read from the wrong position.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.LuckyDraw(
            LuckyDraw.CREATOR.createFromParcel(parcel),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.LuckyDraw>(size)
}
