/*
 * Describes one payout method decoded from JSON and written to a Parcel by hand, field by field in
 * a fixed order that any reader must follow, including 0/1 presence flags before nullable values.
 */
package com.galdavex.android.dto.payout

import android.os.Parcel
import android.os.Parcelable
import app.config.MultiParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class PayoutMethod(
    val id: Int,
    val name: String,
    val code: String,
    val gateway: String,
    val fee: Double,
    val minFee: Double,
    val withdrawAmountType: WithdrawAmountType,
    val withdrawAmountOptions: List<WithdrawAmountOption>?,
    val minPayout: Double,
    val withdrawAmountMaximum: Double?,
    val requiresBtcAddress: Boolean,
    val requiresPayoneerEmail: Boolean,
    val iconUrl: String,
    val description: String,
    val details: String?,
    val hint: String?,
    val infoItems: List<String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(gateway)
        dest.writeDouble(fee)
        dest.writeDouble(minFee)
        // Stored by constant name, so reading it back needs matching WithdrawAmountType names.
        dest.writeString(withdrawAmountType.name)
        // Null writes 0 only; otherwise 1, the size, then each option inline, so two options give
        // 1, 2 and both options' fields.
        if (withdrawAmountOptions == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(withdrawAmountOptions.size)
            withdrawAmountOptions.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeDouble(minPayout)
        if (withdrawAmountMaximum == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(withdrawAmountMaximum) }
        // Booleans go out as ints, 1 for true and 0 for false.
        dest.writeInt(if (requiresBtcAddress) 1 else 0)
        dest.writeInt(if (requiresPayoneerEmail) 1 else 0)
        dest.writeString(iconUrl)
        dest.writeString(description)
        dest.writeString(details)
        dest.writeString(hint)
        dest.writeStringList(infoItems)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutMethod> = MultiParcelCreator(14)
    }
}
