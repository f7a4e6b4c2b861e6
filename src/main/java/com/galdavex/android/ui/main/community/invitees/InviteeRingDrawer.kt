/*
 * Draws an invitee's progress ring as one arc per segment, each arc sized to the whole draw area.
 * For each segment it stacks up to three arcs in order: an optional selection outline, a
 * full-length track, and a progress arc whose length scales with the segment's progress. Start and
 * sweep angles pass through toDegree before drawing.
 */
package com.galdavex.android.ui.main.community.invitees

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.galdavex.android.dto.invitees.Invitee

internal class InviteeRingDrawer(
    private val invitee: Invitee,
    private val angleStep: Float,
    private val selected: Boolean,
    private val selectedColor: Color,
    private val sweepAngle: Float,
    private val selectedStrokeWidth: Float,
    private val trackColor: Color,
    private val strokeWidth: Float,
    private val highlightColor: Color,
    private val segmentColor: Color,
) : DrawScope.() -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With angleStep 60, segment 2 starts at 2 * 60 + 156 = 276 before conversion. An empty
        // segment list draws nothing.
        invitee.segments.forEachIndexed { index, segment ->
            // Each segment starts at a fixed offset, spaced by angleStep.
            val startAngle = index * angleStep + 156f
            if (selected) {
                // This arc is drawn first so the track and progress arcs paint over it. When
                // selectedStrokeWidth exceeds strokeWidth, only its edges stay visible.
                drawScope.drawArc(
                    color = selectedColor,
                    startAngle = startAngle.toDegree,
                    sweepAngle = sweepAngle.toDegree,
                    useCenter = false,
                    size = Size(drawScope.size.width, drawScope.size.height),
                    style = Stroke(
                        width = selectedStrokeWidth,
                        cap = StrokeCap.Round,
                    ),
                )
            }
            drawScope.drawArc(
                color = trackColor,
                startAngle = startAngle.toDegree,
                sweepAngle = sweepAngle.toDegree,
                useCenter = false,
                size = Size(drawScope.size.width, drawScope.size.height),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                ),
            )
            // This arc is drawn last, on top of the track. A progress of 0.5 sweeps half the
            // track's length, and completed segments switch to highlightColor.
            drawScope.drawArc(
                color = if (segment.isCompleted) highlightColor else segmentColor,
                startAngle = startAngle.toDegree,
                sweepAngle = sweepAngle.toDegree * segment.progress,
                useCenter = false,
                size = Size(drawScope.size.width, drawScope.size.height),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                ),
            )
        }
    }
}
