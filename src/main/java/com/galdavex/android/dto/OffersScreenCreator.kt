/*
 * Restores an Offers screen from a Parcel: two nullable strings, an optional GridDialog, the
 * screen keys and a ScreenAnim name.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.grid.GridDialog

class OffersScreenCreator : Parcelable.Creator<Screen.Offers> {
    /**
     * The GridDialog is preceded by a presence int. For example, a 0 gives null and no string is
     * consumed, while a 1 reads the dialog's constant name.
     */
    override fun createFromParcel(input: Parcel) = Screen.Offers(
        input.readString(),
        input.readString(),
        if (input.readInt() != 0) GridDialog.valueOf(input.readString()!!) else null,
        ConfluenceScreenKeys.CREATOR.createFromParcel(input),
        ScreenAnim.valueOf(input.readString()!!)
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Offers>(size)
}
