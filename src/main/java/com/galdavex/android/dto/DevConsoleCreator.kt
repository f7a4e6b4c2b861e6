/*
 * Returns the single Screen.DevConsole object from a Parcel after reading past one int, so the
 * stream position matches what was written for it.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

class DevConsoleCreator : Parcelable.Creator<Screen.DevConsole> {
    override fun createFromParcel(parcel: Parcel): Screen.DevConsole {
        // Consume the marker written for the singleton
        parcel.readInt()
        return Screen.DevConsole
    }

    override fun newArray(size: Int): Array<Screen.DevConsole?> {
        return arrayOfNulls<Screen.DevConsole>(size)
    }
}
