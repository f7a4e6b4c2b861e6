/*
 * Restores an Agreements screen from a Parcel by calling the Agreements and ConfluenceScreenKeys
 * creators and then reading a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class AgreementsScreenCreator : Parcelable.Creator<Screen.Agreements> {
    /**
     * Each nested creator consumes its own part of the Parcel, so these three reads must keep this
     * order.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.Agreements(
        Agreements.CREATOR.createFromParcel(parcel),
        ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
        ScreenAnim.valueOf(parcel.readString()!!)
    )
    override fun newArray(size: Int) = arrayOfNulls<Screen.Agreements>(size)
}
