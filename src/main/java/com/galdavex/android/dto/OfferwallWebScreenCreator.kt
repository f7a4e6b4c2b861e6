/*
 * Restores an OfferwallWeb screen from a Parcel: an Offerwall through its own creator, then the
 * screen keys, then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.offerwalls.Offerwall

class OfferwallWebScreenCreator : Parcelable.Creator<Screen.OfferwallWeb> {
    /**
     * Each nested creator advances the Parcel position, so this read order must not change.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.OfferwallWeb(
        Offerwall.CREATOR.createFromParcel(parcel),
        ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
        ScreenAnim.valueOf(parcel.readString()!!)
    )
    override fun newArray(size: Int) = arrayOfNulls<Screen.OfferwallWeb>(size)
}
