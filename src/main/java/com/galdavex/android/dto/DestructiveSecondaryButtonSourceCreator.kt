package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.y_2
import buttons.ButtonAction
import buttons.ButtonModifier

/**
 * Rebuilds PawnsButtonSource.DestructiveSecondary. The reads must follow the write order exactly.
 */
class DestructiveSecondaryButtonSourceCreator : Parcelable.Creator<PawnsButtonSource.DestructiveSecondary> {
    /**
     * Create a new object from a parcel.
     *
     * @param parcel The parcel from which to read the object's data.
     * @return A new instance of the object read from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): PawnsButtonSource.DestructiveSecondary {
        // horizontalArrangement is read between dialCode and modifier using readValue, which
        // carries its own type tag. The result is cast to y_2, and any other type throws. The
        // icons use a flag then a value, where 0 means null and no id is read.
        return PawnsButtonSource.DestructiveSecondary(
            text = parcel.readParcelable(
                PawnsButtonSource.DestructiveSecondary::class.java.classLoader
            )!!,
            buttonTagSuffix = parcel.readString()!!.toString(),
            isEnabled = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            iconEndRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            iconStartRes = if (parcel.readInt() == 0) null else parcel.readInt(),
            dialCode = parcel.readInt() != 0,
            horizontalArrangement = parcel.readValue(
                PawnsButtonSource.DestructiveSecondary::class.java.classLoader
            ) as y_2,
            modifier = parcel.readSerializable() as ButtonModifier,
            onClick = parcel.readParcelable(
                PawnsButtonSource.DestructiveSecondary::class.java.classLoader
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
    override fun newArray(size: Int): Array<PawnsButtonSource.DestructiveSecondary?> {
        return arrayOfNulls(size)
    }
}
