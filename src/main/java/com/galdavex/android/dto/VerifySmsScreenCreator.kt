/*
 * Restores a VerifySms screen from a Parcel by reading only its screen keys, with no animation
 * value.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class VerifySmsScreenCreator : Parcelable.Creator<Screen.VerifySms> {

    override fun createFromParcel(parcel: Parcel) =
        Screen.VerifySms(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.VerifySms>(size)
}
