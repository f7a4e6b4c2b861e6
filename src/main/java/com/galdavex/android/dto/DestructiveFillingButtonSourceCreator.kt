package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import buttons.ButtonAction
import buttons.ButtonModifier

/**
 * Rebuilds PawnsButtonSource.DestructiveFilling. Each read must line up with the matching write.
 */
class DestructiveFillingButtonSourceCreator : Parcelable.Creator<PawnsButtonSource.DestructiveFilling> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): PawnsButtonSource.DestructiveFilling {
        // fillingDurationSeconds is a raw int. maxAttempts, recordOnLongClick, dialCode and
        // needDebugUi are ints where any nonzero value means true. The four callbacks come last,
        // in the order onClick, onClickExtra, onLongClick, onLongClickExtra.
        return PawnsButtonSource.DestructiveFilling(
            text = parcel.readParcelable(
                PawnsButtonSource.DestructiveFilling::class.java.classLoader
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
                PawnsButtonSource.DestructiveFilling::class.java.classLoader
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
    override fun newArray(size: Int): Array<PawnsButtonSource.DestructiveFilling?> {
        return arrayOfNulls(size)
    }
}
