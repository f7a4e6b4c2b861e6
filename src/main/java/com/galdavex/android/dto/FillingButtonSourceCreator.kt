package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import buttons.ButtonAction
import buttons.ButtonModifier

/**
 * Rebuilds PawnsButtonSource.Filling. The field order is fixed by the writer, and every read
 * depends on the ones before it.
 */
class FillingButtonSourceCreator : Parcelable.Creator<PawnsButtonSource.Filling> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): PawnsButtonSource.Filling {
        // fillingDurationSeconds is read as a plain int, and the boolean fields treat any nonzero
        // int as true. For each icon, flag 0 gives null; flag 1 then 5 gives 5. The callbacks are
        // read last.
        return PawnsButtonSource.Filling(
            text = parcel.readParcelable(
                PawnsButtonSource.Filling::class.java.classLoader
            )!!,
            buttonTagSuffix = parcel.readString()!!.toString(),
            fillingDurationSeconds = parcel.readInt(),
            maxAttempts = parcel.readInt() != 0,
            recordOnLongClick = parcel.readInt() != 0,
            iconEndRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            iconStartRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            dialCode = parcel.readInt() != 0,
            modifier = parcel.readSerializable() as ButtonModifier,
            tagSuffixOverride = parcel.readParcelable(
                PawnsButtonSource.Filling::class.java.classLoader
            )!!,
            needDebugUi = parcel.readInt() != 0,
            onClick = parcel.readSerializable() as ButtonAction,
            onClickExtra = parcel.readSerializable() as Function1<Any?, Unit>,
            onLongClick = parcel.readSerializable() as ButtonAction,
            onLongClickExtra = parcel.readSerializable() as Function1<Any?, Unit>
        )
    }
    /**
     * Create a new array of objects.
     *
     * @param size The size of the array to create.
     * @return An array of the specified size containing null references.
     */
    override fun newArray(size: Int): Array<PawnsButtonSource.Filling?> {
        return arrayOfNulls(size)
    }
}
