package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import buttons.ButtonAction
import buttons.ButtonModifier

/**
 * Rebuilds PawnsButtonSource.Destructive. The reads must mirror the write sequence field for
 * field.
 */
class DestructiveButtonSourceCreator : Parcelable.Creator<PawnsButtonSource.Destructive> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel to read the data from.
     * @return A new instance of the object.
     */
    override fun createFromParcel(parcel: Parcel): PawnsButtonSource.Destructive {
        // Each icon uses a flag and then a value. A flag of 0 gives null and reads no id;
        // otherwise the next int is the id, so flag 1 and id 7 give 7. A serialized object of
        // another type makes its cast throw ClassCastException.
        return PawnsButtonSource.Destructive(
            text = parcel.readParcelable(
                PawnsButtonSource.Destructive::class.java.classLoader
            )!!,
            buttonTagSuffix = parcel.readString()!!.toString(),
            isEnabled = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            iconEndRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            iconStartRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            dialCode = parcel.readInt() != 0,
            modifier = parcel.readSerializable() as ButtonModifier,
            onClick = parcel.readParcelable(
                PawnsButtonSource.Destructive::class.java.classLoader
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
    override fun newArray(size: Int): Array<PawnsButtonSource.Destructive?> {
        return arrayOfNulls(size)
    }
}
