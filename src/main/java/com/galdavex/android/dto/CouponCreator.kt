/*
 * Rebuilds a Screen.Coupon from a Parcel, reading the screen keys first and then the animation's
 * enum name, in that fixed order.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class CouponCreator : Parcelable.Creator<Screen.Coupon> {
    override fun createFromParcel(parcel: Parcel): Screen.Coupon {
        return Screen.Coupon(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { ScreenAnim.valueOf(it) },
        )
    }

    override fun newArray(size: Int): Array<Screen.Coupon?> = arrayOfNulls(size)
}
