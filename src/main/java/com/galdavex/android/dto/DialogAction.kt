/*
 * Represents dialog buttons and dismiss callbacks as Parcelable values. Each subclass writes its
 * fields in a fixed order, and its CREATOR reads them back in that same order. Callbacks go
 * through Java serialization, and text goes through the Parcelable DialogText. NONE carries no
 * data, and DialogOnDismiss keeps the default DialogText.None text.
 */
package com.galdavex.android.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class DialogAction(open val text: DialogText = DialogText.None) : Parcelable {

    /**
     * Singleton with no payload, so unparceling returns this same instance.
     */
    object NONE : DialogAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<NONE> = object : Parcelable.Creator<NONE> {
            override fun createFromParcel(parcel: Parcel): NONE {
                // Consumes the marker int that writeToParcel wrote, so the parcel position stays
                // in step with the writer.
                parcel.readInt()
                return NONE
            }

            override fun newArray(size: Int): Array<NONE?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker value only: createFromParcel ignores it, but both sides must handle exactly
            // one int.
            out.writeInt(1)
        }
    }

    data class ButtonClickTask(
        override val text: DialogText,
        val onClickAction: () -> Unit
    ) : DialogAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(text, flags)
            // The lambda is written after the text, so createFromParcel must read them in that
            // order.
            out.writeSerializable(onClickAction as Serializable)
        }

        companion object CREATOR : Parcelable.Creator<ButtonClickTask> {
            override fun createFromParcel(parcel: Parcel): ButtonClickTask = ButtonClickTask(
                parcel.readParcelable(ButtonClickTask::class.java.classLoader)!!,
                parcel.readSerializable() as () -> Unit
            )

            override fun newArray(size: Int): Array<ButtonClickTask?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ButtonClickDismiss(override val text: DialogText) : DialogAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the text is written, so one readParcelable restores the whole object.
            out.writeParcelable(text, flags)
        }

        companion object CREATOR : Parcelable.Creator<ButtonClickDismiss> {
            override fun createFromParcel(parcel: Parcel): ButtonClickDismiss = ButtonClickDismiss(
                parcel.readParcelable(ButtonClickDismiss::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<ButtonClickDismiss?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * text is not overridden here, so it stays DialogText.None and is never parceled.
     */
    data class DialogOnDismiss(val onDismissAction: () -> Unit) : DialogAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(onDismissAction as Serializable)
        }

        companion object CREATOR : Parcelable.Creator<DialogOnDismiss> {
            override fun createFromParcel(parcel: Parcel): DialogOnDismiss = DialogOnDismiss(
                parcel.readSerializable() as () -> Unit
            )

            override fun newArray(size: Int): Array<DialogOnDismiss?> {
                return arrayOfNulls(size)
            }
        }
    }
}
