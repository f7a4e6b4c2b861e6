/*
 * Measures only the first child at exactly width with unbounded height, and places it at the
 * top-left of a width by height box, ignoring parent constraints.
 */
package com.galdavex.android.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

private class FixedSizeLayout(private val width: Int, private val height: Int) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val minSquareSize = width.coerceAtLeast(0)
        // Expects at least one child, since index 0 is read without a check, and any further
        // children are never measured.
        val placeable =
            measurables[0].measure(Constraints(minSquareSize, minSquareSize, 0, Int.MAX_VALUE))

        val finalWidth = minSquareSize
        val finalHeight = height.coerceAtLeast(0)

        return layout(finalWidth, finalHeight) {
            placeable.placeRelative(0, 0)
        }
    }


}
