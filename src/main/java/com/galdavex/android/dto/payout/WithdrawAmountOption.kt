/*
 * One preset withdraw amount; Parcelize generates its Parcel code.
 */
package com.galdavex.android.dto.payout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WithdrawAmountOption(
    val amount: Double,
) : Parcelable
