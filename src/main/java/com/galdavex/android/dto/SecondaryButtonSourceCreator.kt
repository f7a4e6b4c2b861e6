package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import buttons.ButtonAction
import buttons.ButtonModifier

/**
 * Rebuilds PawnsButtonSource.Secondary. Each read must match the position of its write.
 */
class SecondaryButtonSourceCreator : Parcelable.Creator<PawnsButtonSource.Secondary> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): PawnsButtonSource.Secondary {
        // For each icon, flag 0 gives null and reads no id; otherwise the next int is the resource
        // id. The boolean fields treat nonzero as true, and a serialized object of another type
        // fails its cast.
        return PawnsButtonSource.Secondary(
            text = parcel.readParcelable(
                PawnsButtonSource.Secondary::class.java.classLoader
            )!!,
            buttonTagSuffix = parcel.readString()!!.toString(),
            isEnabled = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            iconEndRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            iconStartRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            dialCode = parcel.readInt() != 0,
            modifier = parcel.readSerializable() as ButtonModifier,
            onClick = parcel.readParcelable(
                PawnsButtonSource.Secondary::class.java.classLoader
            )!!,
            onLongClick = parcel.readSerializable() as ButtonAction,
            extra = parcel.readSerializable() as Function1<Any?, Unit>
        )
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<PawnsButtonSource.Secondary?> {
        return arrayOfNulls(size)
    }
}
