/*
 * Restores a Screen.PayoutMethods from a Parcel: a BalanceType read by its constant name, then the
 * screen keys, then the animation name, in that order.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.balance.BalanceType

class PayoutMethodsCreator : Parcelable.Creator<Screen.PayoutMethods> {
    override fun createFromParcel(parcel: Parcel): Screen.PayoutMethods {
        // Both enum names go through valueOf, so a name that matches no constant throws instead of
        // falling back to a default.
        return Screen.PayoutMethods(
            BalanceType.valueOf(parcel.readString()!!),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { ScreenAnim.valueOf(it) },
        )
    }

    override fun newArray(size: Int): Array<Screen.PayoutMethods?> {
        return arrayOfNulls<Screen.PayoutMethods>(size)
    }
}
