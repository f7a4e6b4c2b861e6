package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import buttons.ButtonAction
import buttons.ButtonModifier

/**
 * Rebuilds PawnsButtonSource.Primary. The reads must stay in the same order the fields were
 * written.
 */
class PrimaryButtonSourceCreator : Parcelable.Creator<PawnsButtonSource.Primary> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): PawnsButtonSource.Primary {
        // animatedBorder tests its flag with != 0 but follows the same rule as the icons: a
        // nonzero flag means a border body follows. It sits between modifier and onClick, and
        // moving it would shift both.
        return PawnsButtonSource.Primary(
            text = parcel.readParcelable(
                PawnsButtonSource.Primary::class.java.classLoader
            )!!,
            buttonTagSuffix = parcel.readString()!!.toString(),
            isEnabled = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            iconEndRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            iconStartRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            dialCode = parcel.readInt() != 0,
            modifier = parcel.readSerializable() as ButtonModifier,
            animatedBorder = if (parcel.readInt() != 0) PawnsAnimatedBorder.CREATOR.createFromParcel(
                parcel
            ) else null,
            onClick = parcel.readParcelable(
                PawnsButtonSource.Primary::class.java.classLoader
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
    override fun newArray(size: Int): Array<PawnsButtonSource.Primary?> {
        return arrayOfNulls(size)
    }
}
