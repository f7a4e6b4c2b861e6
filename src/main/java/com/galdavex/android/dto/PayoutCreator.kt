/*
 * Rebuilds a Screen.Payout from a Parcel by reading four values in sequence: the balance type
 * name, the payout method, the screen keys, then the animation name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.payout.PayoutMethod

class PayoutCreator : Parcelable.Creator<Screen.Payout> {
    override fun createFromParcel(parcel: Parcel): Screen.Payout {
        // Argument order is read order and must mirror the write side; swapping any two misaligns
        // every later read.
        return Screen.Payout(
            BalanceType.valueOf(parcel.readString()!!),
            PayoutMethod.CREATOR.createFromParcel(parcel),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { ScreenAnim.valueOf(it) },
        )
    }

    override fun newArray(size: Int): Array<Screen.Payout?> = arrayOfNulls(size)
}
