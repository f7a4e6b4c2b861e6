/*
 * Rebuilds Screen.EditEmail from a Parcel, reading screen keys then an animation name; reads must
 * follow the order the fields were written.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

internal class EditEmailCreator : Parcelable.Creator<Screen.EditEmail> {
    override fun newArray(size: Int): Array<Screen.EditEmail?> {
        return arrayOfNulls(size)
    }

    /**
     * Throws if the animation name is null or matches no ScreenAnim constant.
     */
    override fun createFromParcel(parcel: Parcel): Screen.EditEmail {
        return Screen.EditEmail(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            ScreenAnim.valueOf(parcel.readString()!!)
        )
    }
}
