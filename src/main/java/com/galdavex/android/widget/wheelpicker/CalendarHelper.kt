/*
 * Builds a three-wheel date picker from snapping lazy lists. WheelPickerPanel keeps the selected
 * date in remembered state and the day rows in a Ref, which it hands to the month and year
 * handlers. Each wheel is a WheelPickerList over WheelPickerSelector, which watches its list's
 * scroll flag and runs scrollFinished with the wheel's onScrollFinished. The day wheel settles
 * through selectDay, and the month and year wheels through WheelPickerSelectionHandler with 0 and
 * 1. Row heights and the shared band are the picker's height divided by rowCount.
 */
package com.galdavex.android.widget.wheelpicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import com.galdavex.android.widget.PawnsText
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle as DateTextStyle
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The wheels behind [WheelDatePicker] (used by the selection handlers, the
 * wheel's list content and scroll functions beside this file).
 */
object CalendarHelper {

    /** The days of [month] in [year] as day-wheel rows, the first day at index 0. */
    fun daysOfMonth(month: Int, year: Int): List<WheelPickerDayOfMonth> =
        (1..YearMonth.of(year, month).lengthOfMonth()).map { WheelPickerDayOfMonth(it.toString(), it, it - 1) }

    /**
     * The date picker: day, month and year wheels side by side over one selector band. A wheel that
     * settles moves the date within [minDate]..[maxDate] and reports it through [onSnappedDate],
     * whose non-null answer is the row the wheel settles on.
     */
    @Composable
    fun WheelPickerPanel(
        modifier: Modifier,
        minDate: LocalDate,
        maxDate: LocalDate,
        startDate: LocalDate,
        yearsRange: IntRange,
        size: DpSize,
        rowCount: Int,
        textStyle: TextStyle,
        textColor: Color,
        selectorProperties: WheelItemSpec,
        onSnappedDate: (WheelDateItem) -> Int?,
    ) {
        // These remember calls have no keys, so a later startDate or yearsRange does not reset the
        // date or the lists.
        val selectedDate = remember { mutableStateOf(startDate) }
        // This is a plain Ref, not state, so assigning element does not recompose anything by
        // itself. The day wheel rereads it only when the selectedDate read below recomposes it.
        val days = remember { Ref.ObjectRef<List<Any>>().apply { element = daysOfMonth(startDate.monthValue, startDate.year) } }
        val months = remember {
            ArrayList<Any>((1..12).map {
                // Months use their short names in the default locale at first composition, and
                // each row's index is the month minus one, so January is row 0.
                WheelPickerMonth(java.time.Month.of(it).getDisplayName(DateTextStyle.SHORT, Locale.getDefault()), it, it - 1)
            })
        }
        // Years are indexed by their position in yearsRange, not by value. With the default range
        // 1900..2100, 1900 is row 0 and 2100 is row 200.
        val years = remember { ArrayList<Any>(yearsRange.mapIndexed { index, year -> WheelPickerYear(year.toString(), year, index) }) }
        // Each wheel gets a third of the width and the full height, about 85.3 dp wide with the
        // default 256 by 128 dp.
        val wheelSize = DpSize(size.width / 3, size.height)

        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // The band is one row high, about 42.7 dp with the defaults, and spans the whole panel
            // behind all three wheels.
            SelectorBand(DpSize(size.width, size.height / rowCount), selectorProperties)
            Row {
                // days.element follows the selected month and year; reading the date recomposes the
                // day wheel with them.
                @Suppress("UNCHECKED_CAST")
                val dayRows = selectedDate.value.let { days.element as List<WheelPickerDayOfMonth> }
                // Each wheel gets a disabled, transparent selector spec, so it draws no band of
                // its own and only the panel's shared band shows.
                WheelPickerList(
                    modifier = Modifier,
                    startIndex = dayRows.find { it.value == startDate.dayOfMonth }?.index ?: 0,
                    size = wheelSize,
                    texts = dayRows.map { it.text },
                    rowCount = rowCount,
                    style = textStyle,
                    color = textColor,
                    selectorProperties = WheelItemSpec(false, Color.Transparent.value.toLong(), selectorProperties.shape, null),
                    onScrollFinished = { snappedIndex -> selectDay(snappedIndex, dayRows, minDate, maxDate, selectedDate, onSnappedDate) },
                )
                WheelPickerList(
                    modifier = Modifier,
                    startIndex = months.map { it as WheelPickerMonth }.find { it.value == startDate.monthValue }?.index ?: 0,
                    size = wheelSize,
                    texts = months.map { (it as WheelPickerMonth).text },
                    rowCount = rowCount,
                    style = textStyle,
                    color = textColor,
                    selectorProperties = WheelItemSpec(false, Color.Transparent.value.toLong(), selectorProperties.shape, null),
                    onScrollFinished = WheelPickerSelectionHandler(0, months, minDate, maxDate, days, selectedDate, onSnappedDate),
                )
                // A startDate year outside yearsRange finds no row, so the wheel starts at row 0,
                // the range's first year.
                WheelPickerList(
                    modifier = Modifier,
                    startIndex = years.map { it as WheelPickerYear }.find { it.value == startDate.year }?.index ?: 0,
                    size = wheelSize,
                    texts = years.map { (it as WheelPickerYear).text },
                    rowCount = rowCount,
                    style = textStyle,
                    color = textColor,
                    selectorProperties = WheelItemSpec(false, Color.Transparent.value.toLong(), selectorProperties.shape, null),
                    onScrollFinished = WheelPickerSelectionHandler(1, years, minDate, maxDate, days, selectedDate, onSnappedDate),
                )
            }
        }
    }

    /**
     * The day wheel's settling: the snapped row's day (past the end, the last day) moves the date
     * when it stays within range; the row of the date's day is reported and settled on.
     */
    private fun selectDay(
        snappedIndex: Int,
        days: List<WheelPickerDayOfMonth>,
        minDate: LocalDate,
        maxDate: LocalDate,
        selectedDate: androidx.compose.runtime.MutableState<LocalDate>,
        onSnappedDate: (WheelDateItem) -> Int?,
    ): Int? {
        // An index at or past the list's size falls back to the last day, so index 30 against a
        // 28-day list gives day 28. Indices inside the list match because each row's index is its
        // day minus one.
        val dayToSelect = if (snappedIndex >= days.size) days.last().value else days.find { it.index == snappedIndex }?.value
        // Only a negative index finds no day. It skips straight to reporting the held day's row.
        if (dayToSelect != null) {
            // withDayOfMonth keeps the selected month and year and changes only the day.
            val newDate = selectedDate.value.withDayOfMonth(dayToSelect)
            // A date outside the range is dropped and the previous date kept. With maxDate
            // 2024-05-10 and the 3rd selected, snapping to 15 keeps the 3rd.
            if (!newDate.isBefore(minDate) && !newDate.isAfter(maxDate)) selectedDate.value = newDate
            // The callback runs even when the date did not change. It receives the row of the day
            // actually held, and a non-null answer from it becomes the row the wheel settles on.
            days.find { it.value == selectedDate.value.dayOfMonth }?.index?.let { index ->
                onSnappedDate(DayOfMonth(selectedDate.value, index))?.let { return it }
            }
        }
        // Without an answer from the callback, the held day's row is returned, which sends the
        // wheel back from a rejected day. The result is null if that day is not in this list.
        return days.find { it.value == selectedDate.value.dayOfMonth }?.index
    }

    /** A wheel of [texts], each row [size] high over [rowCount] rows. */
    @Composable
    fun WheelPickerList(
        modifier: Modifier,
        startIndex: Int,
        size: DpSize,
        texts: List<String>,
        rowCount: Int,
        style: TextStyle,
        color: Color,
        selectorProperties: WheelItemSpec,
        onScrollFinished: (snappedIndex: Int) -> Int?,
    ) {
        // count is texts.size, so the wheel has exactly one row per label.
        WheelPickerSelector(
            modifier = modifier,
            startIndex = startIndex,
            count = texts.size,
            rowCount = rowCount,
            size = size,
            selectorProperties = selectorProperties,
            onScrollFinished = onScrollFinished,
        ) { index ->
            PawnsText(text = texts[index], style = style, color = color, maxLines = 1, padding = null)
        }
    }

    /**
     * A snapping wheel of [count] rows: [rowCount] rows show, the middle one over the selector
     * band; when scrolling stops, [onScrollFinished] gets the snapped row (see scrollFinished).
     */
    @Composable
    fun WheelPickerSelector(
        modifier: Modifier,
        startIndex: Int,
        count: Int,
        rowCount: Int,
        size: DpSize,
        selectorProperties: WheelItemSpec,
        onScrollFinished: (snappedIndex: Int) -> Int?,
        content: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        // startIndex is used only when the state is first created; later values do not move the
        // list.
        val lazyListState = rememberLazyListState(startIndex)
        val snapperLayoutInfo = rememberLazyListSnapperLayoutInfo(lazyListState = lazyListState)
        // Reading the flag during composition recomposes this wheel whenever scrolling starts or
        // stops, and that restarts the effect below.
        val isScrollInProgress = lazyListState.isScrollInProgress
        val coroutineScope = rememberCoroutineScope()

        // The effect restarts on each change of the scroll flag or of count, for example when the
        // day list goes from 31 to 30 rows, and scrollFinished gets the current flag.
        LaunchedEffect(isScrollInProgress, count) {
            scrollFinished(isScrollInProgress, onScrollFinished, snapperLayoutInfo, startIndex, lazyListState)
        }

        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            SelectorBand(DpSize(size.width, size.height / rowCount), selectorProperties)
            // The vertical padding is a row height times (rowCount - 1) / 2 in integer division,
            // so the first and last rows can reach the middle. With 3 rows of 128 dp that is about
            // 42.7 dp at each end.
            LazyColumn(
                modifier = Modifier.height(size.height).width(size.width),
                state = lazyListState,
                contentPadding = PaddingValues(vertical = size.height / rowCount * ((rowCount - 1) / 2)),
                flingBehavior = rememberSnapperFlingBehavior(lazyListState = lazyListState),
                content = WheelPickerContent(count, lazyListState, snapperLayoutInfo, rowCount, size, coroutineScope, onScrollFinished, content),
            )
        }
    }

    /** The band behind the selected row, drawn when [selectorProperties] is enabled. */
    @Composable
    private fun SelectorBand(size: DpSize, selectorProperties: WheelItemSpec) {
        // A disabled spec draws nothing, which is how the three wheels inside the panel leave out
        // their own bands.
        if (selectorProperties.isEnabled) {
            // The colour is stored as a Long and turned back with toULong, as WheelDatePicker
            // stores Color.value.toLong(). The empty Surface only paints the shape, colour and
            // border.
            Surface(
                modifier = Modifier.size(size.width, size.height),
                shape = selectorProperties.shape,
                color = Color(selectorProperties.color.toULong()),
                border = selectorProperties.border,
            ) { }
        }
    }
}
