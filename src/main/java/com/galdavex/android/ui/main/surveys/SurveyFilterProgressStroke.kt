/*
 * Draws an arc in the dark colour that starts at the top and uses animatable.value, read at draw
 * time, as its sweep in degrees. A value of 90 paints a quarter ring clockwise, and a value of 0
 * paints nothing.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SurveyFilterProgressStroke(
    private val darkPurple: Color,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val arcStrokePx: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Sweep starts at the top and follows the animated value
        drawScope.drawArc(
            color = darkPurple,
            startAngle = -90f,
            sweepAngle = animatable.value,
            useCenter = false,
            style = Stroke(width = arcStrokePx)
        )
    }
}
