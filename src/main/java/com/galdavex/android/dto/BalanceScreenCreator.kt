/*
 * Restores a Balance screen from a Parcel: a BalanceType name followed by the screen keys. Unlike
 * most screens here, it reads no animation value.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.balance.BalanceType

class BalanceScreenCreator : Parcelable.Creator<Screen.Balance> {

    /**
     * A null or unknown type name throws before the keys are read.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.Balance(
            BalanceType.valueOf(parcel.readString()!!),
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Balance>(size)
}
