/*
 * Maps a wheel index to a month or a year and moves the shared selectedDate there when the result
 * stays within minDate..maxDate. It then refreshes days and returns the index the wheel should
 * settle on. onSelected receives a Month or Year item and may override that index; otherwise the
 * item matching the held date is used.
 */
package com.galdavex.android.widget.wheelpicker

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class WheelPickerSelectionHandler(
    val kind: Int,
    val items: ArrayList<Any>,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val days: Ref.ObjectRef<List<Any>>,
    val selectedDate: MutableState<LocalDate>,
    val onSelected: (WheelDateItem) -> Int?,
) : (Int) -> Int? {

    override fun invoke(it: Int): Int? {
        // kind 0 picks the month, any other kind picks the year
        when (kind) {
            0 -> {
                // An index at or past the end of items falls back to the last month. An index with
                // no matching item gives null, which skips the update.
                val month = if (it < items.size) {
                    (items.firstOrNull { item -> (item as WheelPickerMonth).index == it } as? WheelPickerMonth)?.value
                } else (items.last() as WheelPickerMonth).value

                if (month != null) {
                    // withMonth keeps the year and clamps the day, so 2023-01-31 with month 2
                    // becomes 2023-02-28.
                    val newDate = selectedDate.value.withMonth(month)

                    // An out-of-range result is dropped and the held date stays as it was.
                    if (!newDate.isBefore(minDate) && !newDate.isAfter(maxDate)) {
                        selectedDate.value = newDate
                    }

                    // Days are rebuilt even when the change was rejected, so the day list follows
                    // the month and year actually held.
                    days.element = CalendarHelper.daysOfMonth(
                        selectedDate.value.month.value,
                        selectedDate.value.year
                    )

                    val selectedIndex =
                        (items.firstOrNull { item -> (item as WheelPickerMonth).value == selectedDate.value.monthValue } as? WheelPickerMonth)?.index

                    selectedIndex?.let {
                        val selectedDateObject = Month(selectedDate.value, it)

                        // A non-null index from onSelected is returned at once and takes
                        // precedence over the lookup below.
                        onSelected(selectedDateObject)?.let { return it }
                    }
                }

                // Reached when month was null or onSelected returned null; the wheel then snaps to
                // the index of the month now held.
                val selectedIndex =
                    (items.firstOrNull { item -> (item as WheelPickerMonth).value == selectedDate.value.monthValue } as? WheelPickerMonth)?.index

                return selectedIndex
            }

            else -> {
                // The year branch mirrors the month branch, resolving, range-checking and
                // reporting a year instead.
                val year = if (it < items.size) {
                    (items.firstOrNull { item -> (item as WheelPickerYear).index == it } as? WheelPickerYear)?.value
                } else (items.last() as WheelPickerYear).value

                if (year != null) {
                    val newDate = selectedDate.value.withYear(year)

                    if (!newDate.isBefore(minDate) && !newDate.isAfter(maxDate)) {
                        selectedDate.value = newDate
                    }

                    days.element = CalendarHelper.daysOfMonth(
                        selectedDate.value.month.value,
                        selectedDate.value.year
                    )

                    val selectedIndex =
                        (items.firstOrNull { item -> (item as WheelPickerYear).value == selectedDate.value.year } as? WheelPickerYear)?.index

                    selectedIndex?.let {
                        val selectedDateObject = Year(selectedDate.value, it)

                        onSelected(selectedDateObject)?.let { return it }
                    }
                }

                val selectedIndex =
                    (items.firstOrNull { item -> (item as WheelPickerYear).value == selectedDate.value.year } as? WheelPickerYear)?.index

                return selectedIndex
            }
        }
    }
}
