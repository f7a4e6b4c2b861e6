/*
 * Rebuilds a Text button source from a Parcel: a required DialogText, a nullable string, two
 * booleans, an optional y_2 value, an optional SourceAction and an optional string callback.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import callbacks.SourceAction

class TextButtonSourceCreator : Parcelable.Creator<PawnsButtonSource.Text> {
    /**
     * The two booleans are ints where non-zero means true. The last three values are read with
     * readValue or readSerializable, and each may be null.
     */
    override fun createFromParcel(input: Parcel) = PawnsButtonSource.Text(
        input.readParcelable<DialogText>(PawnsButtonSource.Text::class.java.classLoader)!!,
        input.readString(),
        input.readInt() != 0,
        input.readInt() != 0,
        input.readValue(PawnsButtonSource.Text::class.java.classLoader) as androidx.compose.ui.graphics.y_2?,
        input.readSerializable() as SourceAction?,
        input.readSerializable() as Function1<String, Unit>?,
    )

    override fun newArray(size: Int) = arrayOfNulls<PawnsButtonSource.Text>(size)
}
