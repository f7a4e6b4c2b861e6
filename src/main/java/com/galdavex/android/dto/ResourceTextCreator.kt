package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator for the `DialogText.Resource` class.
 */
class ResourceTextCreator : Parcelable.Creator<DialogText.Resource> {
    /**
     * Creates a new `DialogText.Resource` object from a Parcel object.
     *
     * @param parcel The Parcel object containing the data.
     * @return A new `DialogText.Resource` object.
     */
    override fun createFromParcel(parcel: Parcel): DialogText.Resource {
        // The id int comes before the args list. createStringArrayList returns null when a null
        // list was written, so args can be null.
        return DialogText.Resource(
            id = parcel.readInt(),
            args = parcel.createStringArrayList()
        )
    }

    /**
     * Creates an array of `DialogText.Resource` objects.
     *
     * @param size The size of the array.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<DialogText.Resource?> {
        return arrayOfNulls(size)
    }
}
