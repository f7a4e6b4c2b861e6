/*
 * Rebuilds `ModalView` events from a Parcel by reading two nullable strings in sequence and
 * passing them to the constructor in that order.
 */
package com.galdavex.android.analytics

import android.os.Parcel
import android.os.Parcelable

class ModalViewCreator : Parcelable.Creator<AnalyticsGeneratedEvents.ModalView> {
    override fun createFromParcel(parcel: Parcel) =
        AnalyticsGeneratedEvents.ModalView(parcel.readString(), parcel.readString())

    /**
     * Returns an array of nulls of the requested size, as Parcelable array unmarshalling expects.
     */
    override fun newArray(size: Int) = arrayOfNulls<AnalyticsGeneratedEvents.ModalView?>(size)
}
