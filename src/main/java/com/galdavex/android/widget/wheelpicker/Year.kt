/*
 * Year-wheel item that WheelPickerSelectionHandler builds from the selected date and the year's
 * wheel index.
 */
package com.galdavex.android.widget.wheelpicker

import java.time.LocalDate

class Year(
    val localDate: LocalDate,
    index: Int,
) : WheelDateItem(localDate, index) {

    /**
     * Equal only to another Year with the same date and index, so it never equals a Month built
     * from the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Year) return false

        if (localDate != other.localDate) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = localDate.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "Year(localDate=$localDate, index=$index)"
    }
}
