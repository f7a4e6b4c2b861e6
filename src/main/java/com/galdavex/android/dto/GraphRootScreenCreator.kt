package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

class GraphRootScreenCreator : Parcelable.Creator<Screen.GraphRoot> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel) = Screen.GraphRoot.also {
        // One int is consumed and ignored to keep the parcel aligned. The GraphRoot object itself
        // is always the result.
        parcel.readInt()
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<Screen.GraphRoot?> {
        return arrayOfNulls(size)
    }
}
