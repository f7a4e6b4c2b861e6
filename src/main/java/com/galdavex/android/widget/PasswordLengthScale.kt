/*
 * Renders a scale of small segments from a text value and an idle flag. A top row always draws
 * sixteen segments, in four color groups of four. A column below picks a list of spans from the
 * text, repeats that list as rows, and shades the segments in two alternating colors. While idle,
 * every segment takes a span of 8 and gets no shade of its own. The column animates its size, so a
 * change in the number of rows resizes it smoothly.
 */
package com.galdavex.android.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.galdavex.android.theme.AppTheme
import kotlin.time.DurationUnit

@Composable
internal fun PasswordLengthScale(
    text: String,
    isIdle: Boolean,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(),
) {
    // In the top row, any color equal to this default is passed on as null rather than as the
    // color itself.
    val defaultBackground = if (isIdle) AppTheme.colors.neutral else AppTheme.colors.whiteAlpha
    // This span is used by every top-row segment, and by every column segment while idle.
    val defaultItemSpan = if (isIdle) 8 else 4
    // This local helper reuses the outer name; the calls below, which pass an Int and a Color,
    // resolve to it. Each call draws number segments that share one color.
    @Composable
    fun PasswordLengthScale(
        number: Int,
        backgroundColor: Color,
    ) = repeat(times = number) {
        ProvideBackgroundColor(color = if (backgroundColor == defaultBackground) null else backgroundColor) {
            PasswordLengthScaleItem(defaultSpan = defaultItemSpan)
        }
    }

    with(AppTheme) {
        with(colors) {
            // fillMaxWidth and wrapContentHeight come before the caller's modifier, and the
            // padding comes last, so the padding insets the content inside the full-width row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(unbounded = true, align = Alignment.CenterVertically)
                    .then(other = modifier)
                    .padding(paddingValues = padding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                ProvideBackgroundColor(color = colors.whiteAlpha) {
                    Row(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .fillMaxWidth(fraction = 1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround,
                    ) {
                        // Sixteen segments run from the start in the order red, yellow, brand,
                        // green, four of each.
                        PasswordLengthScale(number = 4, colors.redAlpha)
                        PasswordLengthScale(number = 4, colors.yellowAlpha)
                        PasswordLengthScale(number = 4, colors.brandAlpha)
                        PasswordLengthScale(number = 4, colors.greenAlpha)
                    }
                }

                ProvideBackgroundColor(color = colors.neutral) {
                    // The animation lasts ANIMATION_DURATION_LONG, cut to whole milliseconds. For
                    // example, a change from text "1" (8 rows) to text "7" (1 row) shrinks the
                    // height smoothly.
                    Column(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .wrapContentHeight(unbounded = true, align = Alignment.CenterVertically)
                            .clip(shape = RoundedCornerShape(size = dimens.cornerRadiusSmall))
                            .animateContentSize(
                                animationSpec = tween(
                                    durationMillis = ANIMATION_DURATION_LONG.toInt(DurationUnit.MILLISECONDS),
                                    easing = FastOutSlowInEasing,
                                    delayMillis = 0,
                                ),
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceAround,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Both entries have weight 4f, so alternating between them gives each
                        // segment the same weight.
                        val itemMods = listOf(Modifier.weight(weight = 4f), Modifier.weight(weight = 4f))
                        val itemColors = listOf(
                            colors.whiteAlphaRefined,
                            colors.whiteAlpha,
                        )

                        // Every list sums to 8. For example, "2" gives [4, 4], while "9" or any
                        // text not listed gives eight spans of 1.
                        val items = when (text) {
                            "0", "1" -> listOf(8)
                            "2" -> listOf(4, 4)
                            "3" -> listOf(4, 1, 3)
                            "4" -> listOf(3, 3, 2)
                            "5", "6" -> listOf(2, 2, 2, 2)
                            "7", "8" -> listOf(1, 1, 2, 2, 2)
                            else -> listOf(1, 1, 1, 1, 1, 1, 1, 1)
                        }

                        // Each listed value lies in 1..8, so this check passes for every text. A
                        // value outside that range would throw IllegalStateException, and the
                        // check is skipped while idle.
                        if (!isIdle) {
                            items.forEach { number ->
                                check(number in 1..8)
                            }
                        }

                        // The counter runs across all rows and is never reset for each row, so the
                        // shading keeps alternating from one row to the next.
                        var itemIndex = 0

                        // Integer division sets the number of rows: 1 item gives 8 rows, 2 items
                        // give 4, 3 or 4 items give 2, and 5 or 8 items give 1. For example, "2"
                        // draws 4 rows of [4, 4], which is 8 segments.
                        repeat(times = 8 / items.size) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceAround,
                            ) {
                                items.forEach { number ->
                                    ProvideBackgroundColor(
                                        color = if (isIdle) null else {
                                            // itemIndex keeps counting across rows. With 3 items
                                            // it runs 0 to 5 and gives the indices 0,1,0,1,0,1,
                                            // alternating between the two-entry itemColors and
                                            // itemMods lists.
                                            val index = itemIndex % itemColors.size
                                            itemColors[index]
                                        },
                                    ) {
                                        // Idle segments ignore the list values and all take span
                                        // 8, but the number of rows and segments still comes from
                                        // the text.
                                        val itemSpan = when {
                                            isIdle -> defaultItemSpan
                                            else -> number
                                        }

                                        val itemMod = itemMods[itemIndex % itemMods.size]

                                        PasswordLengthScaleItem(
                                            span = itemSpan,
                                            modifier = itemMod,
                                        )
                                        // The counter goes up after each segment is drawn, so the
                                        // next segment, even one on the next row, reads the next
                                        // index.
                                        itemIndex++
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
