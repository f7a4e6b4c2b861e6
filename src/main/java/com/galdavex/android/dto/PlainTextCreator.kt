package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable

class PlainTextCreator : Parcelable.Creator<DialogText.Text> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel to read the data from.
     * @return A new object.
     */
    override fun createFromParcel(parcel: Parcel): DialogText.Text {
        // The result of readString may be null, and it is passed into DialogText.Text as is.
        return DialogText.Text(parcel.readString())
    }
    /**
     * Create a new array for `DialogText.Text` objects.
     *
     * @param size The size of the array.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<DialogText.Text?> {
        return arrayOfNulls(size)
    }
}
