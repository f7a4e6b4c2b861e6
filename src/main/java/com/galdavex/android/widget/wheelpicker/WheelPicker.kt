package com.galdavex.android.widget.wheelpicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.authentication.createpassword.CallbackAdapter
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * A day, month and year wheel picker starting at [startDate]; each date a wheel settles on within
 * [minDate]..[maxDate] goes to [onSnappedDate].
 */
@Composable
fun WheelDatePicker(
    modifier: Modifier = Modifier,
    startDate: LocalDate = LocalDate.now(),
    minDate: LocalDate = LocalDate.MIN,
    maxDate: LocalDate = LocalDate.MAX,
    yearsRange: IntRange = IntRange(1900, 2100),
    size: DpSize = DpSize(256.dp, 128.dp),
    rowCount: Int = 3,
    textStyle: TextStyle = PawnsTheme.typography.title,
    textColor: Color = PawnsTheme.colors.onBackground,
    selectorProperties: WheelItemSpec = WheelItemSpec(
        true,
        PawnsTheme.colors.lightBrand.value.toLong(),
        PawnsTheme.shapes.medium,
        BorderStroke(1.dp, PawnsTheme.colors.primary),
    ),
    onSnappedDate: (snappedDate: LocalDate) -> Unit,
) {
    CalendarHelper.WheelPickerPanel(
        modifier = modifier,
        minDate = minDate,
        maxDate = maxDate,
        startDate = startDate,
        yearsRange = yearsRange,
        size = size,
        rowCount = rowCount,
        textStyle = textStyle,
        textColor = textColor,
        selectorProperties = selectorProperties,
        // Passes the date on and settles the wheel on the item's row.
        onSnappedDate = { item -> CallbackAdapter(onSnappedDate, 2)(item) as Int? },
    )
}

/**
 * One row of a wheel, [size] over [rowCount] rows high: the snapped row shows in full, the others
 * faded; a tap on a row turns the wheel to it (scrollToIndex).
 */
@Composable
internal fun LazyItemScope.WheelPickerItemsContent(
    index: Int,
    lazyListState: LazyListState,
    snapperLayoutInfo: SnapperLayoutInfo,
    rowCount: Int,
    size: DpSize,
    coroutineScope: CoroutineScope,
    onScrollFinished: (snappedIndex: Int) -> Int?,
    content: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    val currentItem = snapperLayoutInfo.currentItem
    val snappedIndex = currentItem?.index?.let { if (currentItem.offset != 0) it + 1 else it }
    Box(
        modifier = Modifier
            .size(size.width, size.height / rowCount)
            .alpha(if (snappedIndex == null || snappedIndex == index) 1f else 0.3f)
            .clickable { coroutineScope.launch { scrollToIndex(onScrollFinished, index, lazyListState) } },
        contentAlignment = Alignment.Center,
    ) {
        content(index)
    }
}
