/*
 * Rebuilds an AccountSettings screen from a Parcel by reading its screen keys first and then an
 * animation name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class AccountSettingsScreenCreator : Parcelable.Creator<Screen.AccountSettings> {
    /**
     * ScreenAnim.valueOf throws if the string is null or matches no constant.
     */
    override fun createFromParcel(input: Parcel) = Screen.AccountSettings(
        ConfluenceScreenKeys.CREATOR.createFromParcel(input),
        ScreenAnim.valueOf(input.readString()!!)
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.AccountSettings>(size)
}
