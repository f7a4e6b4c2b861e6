/*
 * Reads a list of color stops plus an orientation and turns them into offset-and-color pairs for
 * drawing a gradient in Compose, optionally dimmed; the orientation is horizontal when the field
 * is absent.
 */
package com.galdavex.android.dto.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galdavex.android.dto.resolveColorValue
import com.galdavex.android.dto.Orientation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiColorGradient(
    @SerialName("color_stops")
    val colorStops: List<ApiColorStop>,
    val orientation: Orientation = Orientation.HORIZONTAL
) {

    /**
     * Kotlin calls that pass only the stops resolve to this constructor, which gives VERTICAL.
     */
    @Suppress("unused")
    constructor(colorStops: List<ApiColorStop>) : this(colorStops, orientation = Orientation.VERTICAL)

    // Dimmed stops are drawn at half alpha.
    @Composable
    fun toGradientStops(dim: Boolean): List<Pair<Float, Color>> = colorStops.map {
        val color = if (dim) {
            resolveColorValue(it.color).copy(alpha = 0.5f)
        } else {
            resolveColorValue(it.color)
        }
        // Offsets pass through unchanged, in list order.
        it.offset to color
    }
}
