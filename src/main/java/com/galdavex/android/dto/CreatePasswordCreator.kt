/*
 * Restores a Screen.CreatePassword from a Parcel by reading the screen keys and then an animation
 * stored by enum name; the writing side must use the same order.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class CreatePasswordCreator : Parcelable.Creator<Screen.CreatePassword> {
    override fun createFromParcel(parcel: Parcel): Screen.CreatePassword {
        return Screen.CreatePassword(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { ScreenAnim.valueOf(it) },
        )
    }

    override fun newArray(size: Int): Array<Screen.CreatePassword?> {
        return arrayOfNulls<Screen.CreatePassword>(size)
    }
}
