/*
 * Restores an OfferDetails screen from a Parcel: an Offer through Offer.CREATOR, then the screen
 * keys, then a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.offers.Offer

class OfferDetailsScreenCreator : Parcelable.Creator<Screen.OfferDetails> {

    /**
     * The order of reads is fixed. Swapping any two of them would make each creator read another
     * one's data.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.OfferDetails(Offer.CREATOR.createFromParcel(parcel),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.OfferDetails>(size)
}
