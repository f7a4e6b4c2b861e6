package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

class GraphHomeScreenCreator : Parcelable.Creator<Screen.GraphHome> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.GraphHome.also {
        // One int is read and dropped so the parcel position stays aligned. The same GraphHome
        // object is returned every time.
        parcel.readInt()
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<Screen.GraphHome?> {
        return arrayOfNulls(size)
    }
}
