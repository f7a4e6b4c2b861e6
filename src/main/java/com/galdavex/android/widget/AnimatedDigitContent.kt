/*
 * Supplies the content drawn for each character of an animated text: digits take a precomputed
 * width from digitValues, other characters are measured with textMeasurer, and the result goes to
 * AnimatedCharacter as its minimum width.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

internal class AnimatedDigitContent(
    val digitValues: List<Int>,
    val textMeasurer: TextMeasurer,
    val textStyle: TextStyle,
    val digitCount: Int,
    val colorKey: Long,
) : @Composable AnimatedContentScope.(Char) -> Unit {
    @Composable
    override fun invoke(
        animatedContentState: AnimatedContentScope,
        char: Char
    ) {
        val minWidth = if (char.isDigit()) {
            // digitValues is indexed by the digit's value, so '7' reads digitValues[7]. When the
            // list is shorter than that, the width for 0 is used instead, so the list needs at
            // least one entry.
            digitValues.getOrNull(char.digitToInt()) ?: digitValues[0]
        } else {
            // if character is not a digit, we use measurer to get its size, to compensate for the non-fixed width
            textMeasurer.measure(AnnotatedString(char.toString()), textStyle).size.width
        }
        AnimatedCharacter(
            char = char,
            minWidth = minWidth,
            digitCount = digitCount,
            colorKey = colorKey,
            textStyle = textStyle
        )
    }
}
