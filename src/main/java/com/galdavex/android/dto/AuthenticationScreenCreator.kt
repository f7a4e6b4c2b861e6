/*
 * Recreates an Authentication screen from a Parcel by reading an AuthType name, the screen keys
 * and a ScreenAnim name, in that fixed order.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.ui.authentication.AuthType

class AuthenticationScreenCreator : Parcelable.Creator<Screen.Authentication> {
    /**
     * Both enums are decoded by constant name with valueOf, so a parcel that holds a renamed or
     * removed name fails to restore.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.Authentication(
        AuthType.valueOf(parcel.readString()!!),
        ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
        ScreenAnim.valueOf(parcel.readString()!!)
    )
    override fun newArray(size: Int) = arrayOfNulls<Screen.Authentication>(size)
}
