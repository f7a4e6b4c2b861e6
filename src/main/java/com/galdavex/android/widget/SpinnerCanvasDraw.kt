/*
 * Draws a full ring in startColor and then, on top of it, an arc in endColor whose length follows
 * rotation.value. Because it is a Function1 of DrawScope, it can be passed wherever a draw lambda
 * is expected.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI

class SpinnerCanvasDraw(
    val startColor: Color,
    val strokeWidth: Float,
    val endColor: Color,
    val rotation :Animatable<Float,*>
) : Function1<DrawScope, kotlin.Unit> {
    override fun invoke(canvas: DrawScope) {
        val pi = PI.toFloat()
        val startAngle = 0f
        val sweepAngle = pi * 2f
        val degreeStartAngle = Math.toDegrees(startAngle.toDouble()).toFloat()
        // 0 and 2π radians convert to 0° and 360°, so the first arc is a closed ring.
        val degreeSweepAngle = Math.toDegrees(sweepAngle.toDouble()).toFloat()
        val canvasSize = canvas.size
        canvas.drawArc(
            color = startColor,
            startAngle = degreeStartAngle,
            sweepAngle = degreeSweepAngle,
            useCenter = false,
            size = canvasSize,
            style = Stroke(width = strokeWidth),
        )
        // The arc starts at 260° and sweeps by a negative angle, so it grows counter-clockwise. A
        // rotation.value of 0.25 gives −90°, ending at 170°, and 1 closes the circle.
        canvas.drawArc(
            color = endColor,
            startAngle = 260f,
            sweepAngle = -(rotation.value * degreeSweepAngle),
            useCenter = false,
            size = canvasSize,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
        )
    }
}
