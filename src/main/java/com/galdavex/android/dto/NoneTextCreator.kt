package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator for the `DialogText.None` singleton that implements the `Parcelable.Creator` interface.
 */
class NoneTextCreator : Parcelable.Creator<DialogText.None> {
    /**
     * Reads the marker int from the parcel and returns the `DialogText.None` singleton.
     *
     * @param parcel The parcelable object to read from.
     * @return The `DialogText.None` singleton.
     */
    override fun createFromParcel(parcel: Parcel) = DialogText.None.also {
        // The marker int is read only to move the parcel past it. Its value is ignored, and the
        // same None instance is always returned.
        parcel.readInt()
    }

    /**
     * Creates an array for `DialogText.None` objects with the specified size.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int) = arrayOfNulls<DialogText.None>(size)
}
