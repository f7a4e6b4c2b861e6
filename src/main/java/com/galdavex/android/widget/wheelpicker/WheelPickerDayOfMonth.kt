/*
 * Day entry for the wheel holding display text, a numeric value and a wheel index, with equals,
 * hashCode and toString over all three.
 */
package com.galdavex.android.widget.wheelpicker

class WheelPickerDayOfMonth(
    val text: String,
    val value: Int,
    val index: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WheelPickerDayOfMonth) return false

        if (text != other.text) return false
        if (value != other.value) return false
        if (index != other.index) return false

        return true
    }

    /**
     * The hash mixes text, value and index in that order with a 31 multiplier, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "WheelPickerDayOfMonth(text=$text, value=$value, index=$index)"
    }
}
