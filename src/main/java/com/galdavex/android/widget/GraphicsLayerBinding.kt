/*
 * Maps a Float state onto the output chosen by mode: a stepped angle, a horizontal IntOffset, a
 * density-scaled value, or the raw value.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.t0_2
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class GraphicsLayerBinding(@JvmField val valueState: State<Float>, @JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val graphicsLayer = receiver as t0_2
                val rotation = valueState.value
                // a quarter turn for each whole unit of the state value
                graphicsLayer.h(
                    when {
                        // Checks run in order, so shared ends go to the lower step: 1 gives 0, 2
                        // gives 90, 3 gives 180, and negatives or values above 3 give 270.
                        rotation in 0f..1f -> 0f
                        rotation in 1f..2f -> 90f
                        rotation in 2f..3f -> 180f
                        else -> 270f
                    }
                )
            }
            // roundToInt rounds half up, so 2.5 gives x 3, and NaN throws.
            1 -> return IntOffset(valueState.value.roundToInt(), 0)
            2 -> {
                val graphicsLayer = receiver as t0_2
                graphicsLayer.w(graphicsLayer.q.density * valueState.value)
            }
            else -> {
                val graphicsLayer = receiver as t0_2
                graphicsLayer.c(valueState.value)
            }
        }
        return Unit
    }
}
