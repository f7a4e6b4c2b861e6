/*
 * Restores a Screen.Preferences from a Parcel by reading its screen keys and then its animation's
 * enum name, the same two-field layout the Coupon and CreatePassword creators read.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class PreferencesCreator : Parcelable.Creator<Screen.Preferences> {
    override fun createFromParcel(parcel: Parcel): Screen.Preferences {
        return Screen.Preferences(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { ScreenAnim.valueOf(it) },
        )
    }

    override fun newArray(size: Int): Array<Screen.Preferences?> {
        return arrayOfNulls<Screen.Preferences>(size)
    }
}
