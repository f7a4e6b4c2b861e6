/*
 * Shared Compose and formatting helpers: a rotating sweep-gradient border brush, a gradient or
 * accent border stroke, colour helpers, a click debouncer, a suspending retry with growing delays,
 * and number and price formatting. Money text flows from formatPrice through formatDecimal to
 * normalizeDigits. That way extra decimal zeros are trimmed down to the wanted minimum, and any
 * Arabic-Indic digits that the default locale's String.format writes come out as ASCII. The
 * remembered click timestamp in rememberStableOnClick is the only state kept between calls.
 */
@file:JvmName("BrushExtensions")

package com.galdavex.android.extensions

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.galdavex.android.dto.ApiColorGradient
import com.galdavex.android.dto.Orientation
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.widget.AngledSweepGradient
import kotlin.math.absoluteValue
import kotlin.math.round
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * The angle runs linearly from 0 to 360 over 5000 ms, then restarts, so startAngle makes one full
 * turn every five seconds; each recomposition that reads angle builds a new AngledSweepGradient.
 */
@Composable
fun Brush.Companion.animatedBorderBrush(color1: Color, color2: Color): AngledSweepGradient {
    val infiniteAnimation = rememberInfiniteTransition()
    val angle by infiniteAnimation.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 5000,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "angledSweepGradient animatedBorder angle",
    )

    // color1 at 0 fades to color2 by 0.1, holds color2 to 0.4, and is back to color1 at 0.5; in
    // the map lambdas below, the first component named angle is a stop fraction, not the animated
    // angle.
    val brushColorStops: Array<Pair<Float, Color>> = arrayOf(
        0.0f to color1,
        0.1f to color2,
        0.40f to color2,
        0.50f to color1,
    )
    return AngledSweepGradient(
        colors = brushColorStops.map { (_, color) -> color },
        colorStops = brushColorStops.map { (angle, _) -> angle },
        startAngle = angle,
    )
}

/**
 * A card's 1 dp border drawn with the [gradient]'s stops along its orientation; a [locked] card's
 * stops at half alpha (ApiColorGradient.resolveColorStops). Without a gradient, the theme's accent
 * border colour.
 */
@Composable
fun gradientBorder(gradient: ApiColorGradient?, locked: Boolean): BorderStroke {
    // Fewer than two stops cannot form a gradient, so the accent colour is used, halved in alpha
    // when locked, like the locked gradient's stops.
    if (gradient == null || gradient.colorStops.size < 2) {
        val color = LocalPawnsColors.current.borderAccent
        return BorderStroke(1.dp, if (locked) color.copy(alpha = 0.5f) else color)
    }
    // Spread into the vararg Pair<Float, Color> overloads, so each stop keeps its own offset along
    // the chosen axis.
    val stops = gradient.resolveColorStops(preventFullOpacity = locked).toTypedArray()
    val brush = when (gradient.orientation) {
        Orientation.VERTICAL -> Brush.verticalGradient(*stops)
        Orientation.HORIZONTAL -> Brush.horizontalGradient(*stops)
    }
    return BorderStroke(1.dp, brush)
}

/**
 * ColorUtils takes the foreground first; the result runs from 1 to 21, and ColorUtils throws when
 * the background is translucent.
 */
fun contrastRatio(background: Color, foreground: Color): Double {
    return ColorUtils.calculateContrast(foreground.toArgb(), background.toArgb())
}

/**
 * Example: 1.5 with defaultDigits 2 and maxDigits 4 formats as "1.5000"; two trailing zeros are
 * dropped, giving "1.50". With defaultDigits 0 and maxDigits 2, 3.0 gives "3.00", then "3." and
 * finally "3".
 */
fun formatDecimal(value: Double, defaultDigits: Int, maxDigits: Int?): String {
    return if (maxDigits != null && maxDigits > defaultDigits && maxDigits > 0) {
        var formatted = String.format("%.${maxDigits}f", value)
        val trailingZeros = maxDigits - defaultDigits

        var trailingZerosRemoved = 0
        // Only the last maxDigits - defaultDigits characters are checked, and the loop stops at
        // the first non-zero, so at least defaultDigits decimals stay.
        for (i in 0 until trailingZeros) {
            if (formatted[formatted.lastIndex - i] == '0')
                trailingZerosRemoved++
            else break
        }

        formatted = formatted.substring(0, formatted.length - trailingZerosRemoved)
        // A bare separator is left only when defaultDigits is 0; the comma covers locales that
        // write a decimal comma.
        formatted.removeSuffix(".").removeSuffix(",")
    } else {
        String.format("%.${defaultDigits}f", value)
    }
}

/**
 * parseColor throws IllegalArgumentException for strings it cannot read, so any bad input turns
 * into Color.Unspecified, which callers must treat as no colour.
 */
fun parseColorOrDefault(colorStr: String): Color {
    return try {
        Color(android.graphics.Color.parseColor(colorStr))
    } catch (e: Exception) {
        Color.Unspecified
    }
}

/**
 * All three colour rows hold the same weighted sum of R, G and B, so every channel gets one grey
 * value; the last row passes alpha through unchanged.
 */
fun grayscaleColorFilter(): ColorFilter {
    val matrix = floatArrayOf(
        0.33f, 0.59f, 0.11f, 0f, 0f,
        0.33f, 0.59f, 0.11f, 0f, 0f,
        0.33f, 0.59f, 0.11f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f,
    )
    return ColorFilter.colorMatrix(ColorMatrix(matrix))
}

/**
 * The timestamp is remembered once and shared by every lambda rebuilt when onClick changes;
 * onClick runs only when handleMultiClick, given that timestamp and the threshold, returns true.
 */
@Composable
fun rememberStableOnClick(onClick: () -> Unit): () -> Unit {
    val lastClickTimeMs = remember { mutableLongStateOf(0L) }

    return remember(onClick) {
        {
            val wasClickHandled = handleMultiClick(
                lastClickTimeMs = lastClickTimeMs,
                clickInterval = UIConstants.MULTI_CLICK_THRESHOLD,
            )

            if (wasClickHandled) {
                onClick()
            }
        }
    }
}

/**
 * maxRetries counts all attempts: maxRetries - 1 guarded calls, then one final call whose
 * exception reaches the caller. With the defaults: call, wait 1000 ms, call, wait 3000 ms, final
 * call. A maxRetries of 1 or less makes a single unguarded call.
 */
suspend fun <T> retry(
    maxRetries: Int = 3,
    initialDelayMs: Long = 1000L,
    maxDelayMs: Long = 10_000L,
    factor: Double = 3.0,
    retriedCall: suspend () -> T
): T {
    var currentDelay = initialDelayMs
    repeat(maxRetries - 1) {
        try {
            return retriedCall()
        } catch (e: Exception) {
            Timber.e("Call failed with ${e.message}, will retry")
            delay(currentDelay)
            // Each wait is factor times the last one, capped at maxDelayMs; for example, 9000 ms
            // times 3 would be 27000 ms, so the wait becomes 10000 ms.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMs)
        }
    }
    return retriedCall()
}

/**
 * The Float times the Double multiplier gives a Double; kotlin.math.round sends ties to the even
 * integer. Example: 1.2345f with 2 gives round(123.45…) = 123, then 1.23.
 */
fun Float.roundToDecimals(decimals: Int): Float {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return (round(this * multiplier) / multiplier).toFloat()
}

/**
 * Example: -12.5 formats as "12.500", trims to "12.50" and returns "-$12.50". Negatives drop the
 * prefix; -0.0 is not below 0.0 and keeps it. If digits is not above defaultDigits, exactly
 * defaultDigits decimals are shown.
 */
fun Double.formatPrice(
    defaultDigits: Int = 2,
    digits: Int = 3,
    prefix: String = "",
    currency: String? = null,
): String {
    val priceSymbol = currency ?: "$"
    val absDigits = formatDecimal(
        value = this.absoluteValue,
        defaultDigits = defaultDigits,
        maxDigits = digits
    )

    return if (this < 0.0)
        "-${priceSymbol}${absDigits}".normalizeDigits()
    else
        "${prefix}${priceSymbol}${absDigits}".normalizeDigits()
}

/** The amount as money with up to [digits] decimals (at least two): formatPrice's form of it. */
fun Double.toMoneyString(digits: Int, prefix: String?, currency: String?): String =
    formatPrice(digits = digits, prefix = prefix ?: "", currency = currency)

/** The amount as money, formatPrice's default form (the how-it-works sheet's amounts). */
fun Double.formatAmount(): String = formatPrice()

// Converts Arabic-Indic and Extended Arabic-Indic digits to ASCII digits.
fun String.normalizeDigits(): String {
    val out = StringBuilder(length)
    for (char in this) {
        // Subtracting the block's zero code point gives 0 to 9, and appending that Int writes its
        // decimal digit; every other character is copied as is.
        when (char.code) {
            in 0x0660..0x0669 -> out.append(char.code - 0x0660)
            in 0x06F0..0x06F9 -> out.append(char.code - 0x06F0)
            else -> out.append(char)
        }
    }
    return out.toString()
}

// Pairs the first element of every chunk of two with the rest of that chunk.
internal fun <T> List<T>.chunked() = this
    .chunked(2)
    .map { it.first() to it.drop(1) }


/**
 * If the current text starts with "+" or the new text is empty, the old selection is kept;
 * otherwise the cursor is placed after the new text's last character.
 */
fun TextFieldValue.replaceTextKeepingCursor(compareValue: String): TextFieldValue {
    return if (this.text.startsWith("+") || compareValue.isEmpty()) {
        this.copy(
            text = compareValue,
        )
    } else {
        val textLengthPart = compareValue.length.coerceAtLeast(0)
        this.copy(
            text = compareValue,
            selection = TextRange(textLengthPart, textLengthPart)
        )
    }
}
