/*
 * Draws a string as a row of characters in which each position animates on its own when its
 * character changes: the new character slides up from below while the old one slides out upward,
 * and both fade. The ten digits are measured once with a text measurer, and each digit glyph is
 * then forced to its measured width, while other characters keep their natural width. The tallest
 * digit height plus two pixels goes to DigitRowMeasurePolicy, which lays out the row. The outer
 * modifier clips the sliding glyphs to the bounds and animates changes in size.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

/**
 * Implements a composable function type, so an instance can be passed wherever a no-argument
 * composable lambda is expected, and it is drawn by calling it.
 */
class AnimatedDigitRow(
    val textStyle: TextStyle,
    val text: String,
    val modifier: Modifier,
    val color: Color
) : @Composable (() -> Unit) {

    @Composable
    override
    fun invoke() {
        val density = LocalDensity.current
        val textMeasurer = rememberTextMeasurer()

        // Measures each digit 0..9 once per style and density
        val digitMeasureStyle = remember(textStyle, density.density, density.fontScale) {
            (0..9).map { textMeasurer.measure(AnnotatedString(it.toString()), textStyle) }
        }
        // The widths are in pixels and indexed by digit value, so digitWidths[7] is the width of
        // "7".
        val digitWidths = remember(digitMeasureStyle) {
            digitMeasureStyle.map { it.size.width }
        }
        // For example, if the tallest digit measures 40 px, the height is 42; it is recomputed
        // only when the measurements change.
        val maxHeight = remember(digitMeasureStyle) {
            digitMeasureStyle.maxOf { it.size.height } + 2
        }
        val chars = text.toCharArray().toList()

        // The measure policy is remembered on maxHeight, so a new instance is built only when the
        // digit height changes.
        Layout(
            modifier = modifier
                .clipToBounds()
                .wrapContentHeight()
                .animateContentSize(),
            measurePolicy = remember(maxHeight) { DigitRowMeasurePolicy(maxHeight) },
            content = {
                Row(
                    modifier = Modifier.clipToBounds(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Slots have no explicit key, so they are matched by position: going from "19"
                    // to "20" animates both slots, while going from "19" to "10" animates only the
                    // second.
                    chars.forEachIndexed { index, char ->
                        AnimatedContent(
                            targetState = char,
                            transitionSpec = {
                                (slideInVertically { height -> height } + fadeIn() togetherWith
                                        slideOutVertically { height -> -height } + fadeOut())
                            }
                        ) {
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.BottomStart
                            ) {
                                // Only characters that pass isDigit get a fixed width; for those,
                                // digitToInt yields a value from 0 to 9 that indexes the measured
                                // list.
                                val digitWidth = if (it.isDigit()) {
                                    digitWidths[it.digitToInt()]
                                } else {
                                    null
                                }
                                Text(
                                    modifier = Modifier.then(
                                        digitWidth
                                            ?.let { width ->
                                                with(LocalDensity.current) {
                                                    // requiredWidth imposes the measured pixel width,
                                                    // converted to dp, even against the parent's
                                                    // constraints, and wrapContentWidth centres the
                                                    // glyph inside it.
                                                    Modifier
                                                        .requiredWidth(width.toDp())
                                                        .wrapContentWidth(Alignment.CenterHorizontally)
                                                }
                                            }
                                            ?: Modifier
                                    ),
                                    text = "$it",
                                    color = color,
                                    style = textStyle,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
