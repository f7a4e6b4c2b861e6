/*
 * Draws an animated price bar inside a BoxWithConstraints: a full-width background with a gradient
 * rectangle whose width follows x, a centred price label sized to that same width, and the new
 * amount pinned to the right edge. The caller passes x and offset as State. Because their values
 * are read inside drawBehind and the layout, each change redraws or relays out without new
 * parameters. offset becomes a dollar string with two or three decimals, while newValue is shown
 * through formatAmount.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.extensions.formatAmount
import com.galdavex.android.extensions.formatPrice
import kotlin.math.abs
import kotlin.math.min
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

@Composable
internal fun BoxWithConstraintsScope.AnimatedPriceContent(
    x: State<Float>,
    newValue: Double,
    hasDecimals: Boolean,
    offset: State<Float>,
) {
    val density = LocalDensity.current
    // Converted to pixels so it can be compared with the bar width inside drawBehind, which works
    // in pixels.
    val maxWidthPx = with(density) { maxWidth.toPx() }
    val minWidthOffset = with(density) { 20.dp.toPx() }
    val brush = Brush.linearGradient(
        0.0f to LocalAppColors.current.gradientStart,
        1.0f to LocalAppColors.current.gradientEnd,
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background, RectangleShape)
            .drawBehind {
                // The bar is x dp wide but stops 20dp short of the available width. For example,
                // at density 2 with maxWidth 300dp the cap is 600 - 40 = 560px, so x = 100 gives
                // 200px and x = 400 is cut to 560px.
                drawRect(
                    brush = brush,
                    size = Size(
                        min(
                            maxWidthPx - minWidthOffset,
                            x.value.dp.toPx()
                        ), size.height
                    ),
                )
            }
    )
    // This box tracks the same x as the bar but never narrows below 80dp, so the label keeps room
    // even when the bar is shorter.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(min = 80.dp)
            .width(x.value.dp),
        contentAlignment = Alignment.Center,
    ) {
        val roundedValue = run {
            val value = offset.value
            // Three decimals are allowed only when hasDecimals is set. Otherwise the value is
            // formatted to exactly two.
            val maxDecimals = if (hasDecimals) {
                3
            } else null
            // The sign is taken before abs so it lands in front of the dollar sign, giving -$1.50
            // rather than $-1.50. A tiny negative value keeps its minus, so -0.0004 yields -$0.00.
            val sign = if (value < 0) "-" else ""
            val abs = abs(value)
            if (maxDecimals != null && maxDecimals > 2 && maxDecimals > 0) {
                var formatted = String.format("%.${maxDecimals}f", abs)

                // Drop trailing zeros beyond the second decimal place
                val decimalsToRemove = maxDecimals - 2
                // Counts at most decimalsToRemove zeros from the end, so two decimals always
                // remain. With three decimals, 1.500 becomes 1.50, while 1.234 stays as it is.
                var trailingZeroCount = 0
                while (trailingZeroCount < decimalsToRemove &&
                    formatted[formatted.lastIndex - trailingZeroCount] == '0'
                ) {
                    trailingZeroCount++
                }

                formatted = formatted.substring(0, formatted.length - trailingZeroCount)
                formatted = formatted.removeSuffix(".").removeSuffix(",")
                formatted
            } else {
                String.format("%.2f", abs)
            }
                .let {
                    "${sign}$$it"
                }
        }

        Text(
            modifier = Modifier
                .height(20.dp)
                .padding(horizontal = LocalAppDimens.current.contentPadding),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.price,
            text = roundedValue.formatPrice(),
        )
    }
    // Placed after the boxes, so it is drawn on top of them at the right edge, inset by the
    // content padding.
    Text(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(end = LocalAppDimens.current.contentPadding),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.price,
        text = newValue.formatAmount(),
    )
}
