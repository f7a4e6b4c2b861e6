/*
 * Draws a horizontal progress bar split into equal rounded segments separated by fixed gaps. The
 * composable validates its inputs and converts the height and gap from Dp to pixels. It then
 * paints twice on one Canvas: first the full track in the background color, then the same layout
 * cut off at the progress point in the foreground color. drawSegments computes the geometry for
 * both passes.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalPawnsColors

@Composable
fun SegmentedProgressIndicator(
    progress: Float = 0f,
    numberOfSegments: Int,
    modifier: Modifier = Modifier,
    color: Color = LocalPawnsColors.current.progressColor(),
    backgroundColor: Color = LocalPawnsColors.current.progressBackgroundColor(),
    progressHeight: Dp = 4.dp,
    segmentGap: Dp = 8.dp
) {

    // check throws IllegalStateException during composition if progress is outside 0..1 or if
    // there are no segments.
    check(progress in 0f..1f) { "Invalid progress $progress" }
    check(numberOfSegments > 0) { "Number of segments must be greater than 0" }

    val density = LocalDensity.current
    val progressHeightPx = with(density) { progressHeight.toPx() }
    val segmentGapPx = with(density) { segmentGap.toPx() }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .progressSemantics(
                value = progress,
            )
            .height(progressHeight),
    ) {
        // A progress of 1 fills every segment, which draws the whole background track.
        drawSegments(
            1F,
            progressHeightPx,
            segmentGapPx,
            numberOfSegments,
            backgroundColor
        )
        // This pass is drawn second so that it paints over the background.
        drawSegments(
            progress,
            progressHeightPx,
            segmentGapPx,
            numberOfSegments,
            color
        )
    }
}

fun DrawScope.drawSegments(
    progress: Float,
    progressHeightPx: Float,
    segmentGapPx: Float,
    numberOfSegments: Int,
    color: Color
) {
    // This is the width left for the segments after subtracting the gaps between them.
    val availableWidth = size.width - (numberOfSegments - 1) * segmentGapPx
    val segmentWidth = (availableWidth / numberOfSegments)
    // Filled width plus the gaps of the fully completed segments
    val acceptableWidth = segmentWidth * numberOfSegments * progress +
            (numberOfSegments * progress).toInt() * segmentGapPx
    repeat(numberOfSegments) { index ->
        val xStart = index * (segmentWidth + segmentGapPx)
        // For example, with width 100, 3 segments and gap 8, each segment is 28. At progress 0.5
        // the cutoff is 42 plus one gap, which gives 50. Segment 0 draws from 0 to 28, segment 1
        // draws from 36 to 50, and segment 2 at 72 is skipped.
        if (xStart < acceptableWidth) {
            // Clamping to the cutoff shortens the partially filled segment.
            val xEnd = (xStart + segmentWidth).coerceAtMost(acceptableWidth)
            drawRoundRect(
                color = color,
                topLeft = Offset(xStart, 0F),
                size = Size(xEnd - xStart, progressHeightPx),
                cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
            )
        }
    }
}
