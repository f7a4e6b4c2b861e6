/*
 * Restores a LuckyDrawBuy screen from a Parcel by reading its screen keys first and then a
 * ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class LuckyDrawBuyScreenCreator : Parcelable.Creator<Screen.LuckyDrawBuy> {

    /**
     * A null or unknown animation name throws.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.LuckyDrawBuy(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.LuckyDrawBuy>(size)
}
