/*
 * Rebuilds `ScreenView` events from a Parcel by reading one nullable screen-name string and
 * passing it to the constructor.
 */
package com.galdavex.android.analytics

import android.os.Parcel
import android.os.Parcelable

class ScreenViewCreator : Parcelable.Creator<AnalyticsGeneratedEvents.ScreenView> {
    override fun createFromParcel(parcel: Parcel) =
        AnalyticsGeneratedEvents.ScreenView(parcel.readString())

    /**
     * Returns an array of nulls of the requested size for Parcelable array unmarshalling.
     */
    override fun newArray(size: Int) = arrayOfNulls<AnalyticsGeneratedEvents.ScreenView?>(size)
}
