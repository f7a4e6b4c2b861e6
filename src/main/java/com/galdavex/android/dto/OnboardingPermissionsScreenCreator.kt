/*
 * Restores an OnboardingPermissions screen from a Parcel by reading its screen keys first and then
 * a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class OnboardingPermissionsScreenCreator : Parcelable.Creator<Screen.OnboardingPermissions> {

    /**
     * A null or unknown animation name throws here.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.OnboardingPermissions(ConfluenceScreenKeys.CREATOR.createFromParcel(parcel), ScreenAnim.valueOf(parcel.readString()!!))

    override fun newArray(size: Int) = arrayOfNulls<Screen.OnboardingPermissions>(size)
}
