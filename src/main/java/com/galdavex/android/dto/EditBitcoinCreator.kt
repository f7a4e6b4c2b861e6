/*
 * Restores a Screen.EditBitcoin from a Parcel: the screen keys come first, then the animation as
 * an enum name, which must match a ScreenAnim constant or valueOf throws.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys

class EditBitcoinCreator : Parcelable.Creator<Screen.EditBitcoin> {
    override fun createFromParcel(parcel: Parcel): Screen.EditBitcoin {
        return Screen.EditBitcoin(
            ConfluenceScreenKeys.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { ScreenAnim.valueOf(it) },
        )
    }

    override fun newArray(size: Int): Array<Screen.EditBitcoin?> {
        return arrayOfNulls<Screen.EditBitcoin>(size)
    }
}
