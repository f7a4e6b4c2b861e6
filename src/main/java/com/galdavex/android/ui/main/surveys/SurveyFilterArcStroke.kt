/*
 * Draws a complete ring from 0 to 360 degrees in the light colour with a stroke width of
 * arcStrokePx, sized to the whole DrawScope, as a reusable draw lambda.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SurveyFilterArcStroke(
    private val arcStrokePx: Float,
    private val lightPurple: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The stroke is centred on the oval edge, so half its width falls outside the bounds.
        drawScope.drawArc(
            color = lightPurple,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = arcStrokePx)
        )
    }
}
