/*
 * Measures all children at one fixed width from minWidth with unbounded height, reports a minWidth
 * by minHeight box, and leaves placement to SpinWheelLayoutFunction with the spec, placeables and
 * height.
 */
package com.galdavex.android.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

private class AnimatedRowLayout(
    private val minWidth: Int,
    private val minHeight: Int,
    private val animationSpec: androidx.compose.animation.core.b_2
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Negative values are clamped to zero, so a minWidth of -5 gives width 0; the parent's
        // constraints are never read.
        val minSquareSize = minWidth.coerceAtLeast(0)
        val placeable =
            measurables.map {
                it.measure(Constraints(minSquareSize, minSquareSize, 0, Int.MAX_VALUE))
            }

        val width = minSquareSize
        val height = minHeight.coerceAtLeast(0)

        return layout(width, height, placementBlock = SpinWheelLayoutFunction(animationSpec, placeable, height))
    }

}
