/*
 * Month-wheel item that holds a date and its wheel position, with value equality over both.
 */
package com.galdavex.android.widget.wheelpicker

import java.time.LocalDate

class Month(
    val localDate: LocalDate,
    index: Int,
) : WheelDateItem(localDate, index) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Month) return false

        if (localDate != other.localDate) return false
        if (index != other.index) return false

        return true
    }

    /**
     * The hash combines date and index with a 31 multiplier, consistent with equals, so equal
     * items hash alike.
     */
    override fun hashCode(): Int {
        var result = localDate.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "Month(localDate=$localDate, index=$index)"
    }
}
