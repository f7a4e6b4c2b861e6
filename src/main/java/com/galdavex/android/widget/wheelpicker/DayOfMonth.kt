/*
 * Day-wheel item that holds a date and its wheel position, with value equality over both.
 */
package com.galdavex.android.widget.wheelpicker

import java.time.LocalDate

class DayOfMonth(
    val localDate: LocalDate,
    index: Int,
) : WheelDateItem(localDate, index) {

    /**
     * Equal only to another DayOfMonth with the same date and index; a Month or Year with the same
     * fields never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayOfMonth) return false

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
        return "DayOfMonth(localDate=$localDate, index=$index)"
    }
}
