/*
 * Parcelable choices for a bottom-sheet button: no button, a text-only button, or a text button
 * that carries a click callback. Each variant writes its own fields to a Parcel, and its CREATOR
 * reads them back in the same order. Text buttons keep their text as an Int.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class BottomSheetButton : Parcelable {

    object NONE : BottomSheetButton() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // NONE has no fields, so it writes one int. createFromParcel must read and discard
            // that int before it returns the singleton.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NONE> {
            override fun createFromParcel(source: Parcel): NONE {
                source.readInt()
                return NONE
            }

            override fun newArray(size: Int) = arrayOfNulls<NONE>(size)
        }
    }

    sealed class TextButton(open val text: Int) : BottomSheetButton() {

        data class ButtonNoTask(override val text: Int) : TextButton(text) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The text int is this variant's only field, so this write and the single read in
                // createFromParcel make up its whole parcel format.
                out.writeInt(text)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ButtonNoTask> {
                    override fun createFromParcel(source: Parcel): ButtonNoTask {
                        val text = source.readInt()
                        return ButtonNoTask(text)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ButtonNoTask>(size)
                }
            }
        }

        data class ButtonClickTask(override val text: Int, val onClick: () -> Unit) : TextButton(text) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(text)
                // The callback is written after the text, as a Serializable. createFromParcel
                // reads the two in this same order.
                out.writeSerializable(onClick as Serializable)
            }

            companion object {
                @JvmField
                val CREATOR =
                    object : Parcelable.Creator<ButtonClickTask> {
                        override fun createFromParcel(source: Parcel): ButtonClickTask {
                            val text = source.readInt()
                            // Casts the deserialized object back to a function type, unchecked. It
                            // depends on writeToParcel having stored the callback in this slot.
                            @Suppress("UNCHECKED_CAST") val onClick = source.readSerializable() as () -> Unit
                            return ButtonClickTask(text, onClick)
                        }

                        override fun newArray(size: Int) = arrayOfNulls<ButtonClickTask>(size)
                    }
            }
        }
    }
}
