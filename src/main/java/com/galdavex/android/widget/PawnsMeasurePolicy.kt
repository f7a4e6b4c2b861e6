/*
 * A layout policy that measures only the first child with the incoming constraints and places it
 * at the top start. The layout takes the child's width and the given height, clamped at zero.
 */
package com.galdavex.android.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measures the first child and reports its width with a fixed, non-negative [height]. */
class PawnsMeasurePolicy(private val height: Int) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first() throws NoSuchElementException when there are no children. Any further children
        // are neither measured nor placed.
        val placeable = measurables.first().measure(constraints)

        // A height of -5 becomes 0. A child taller than height is still placed at its full
        // measured size.
        return layout(placeable.width, maxOf(0, height)) {
            // placeRelative mirrors the x position in right-to-left layouts.
            placeable.placeRelative(0, 0)
        }
    }
}
