/*
 * Holds a serializable gradient whose stops are resolved during composition into offset-to-color
 * pairs, optionally forced to half alpha.
 */
package com.galdavex.android.dto

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiColorGradient(
    @SerialName("color_stops") val colorStops: List<ApiColorStop>,
    val orientation: Orientation = Orientation.HORIZONTAL
) {
    /**
     * Kotlin prefers this overload for a stops-only call, so such code gets VERTICAL, while
     * deserialization without an orientation key falls back to HORIZONTAL.
     */
    constructor(colorStops: List<ApiColorStop>) :
            this(
                colorStops = colorStops,
                orientation = Orientation.VERTICAL
            )

    @Composable
    fun resolveColorStops(
        preventFullOpacity: Boolean
    ): List<Pair<Float, Color>> {
        return colorStops.map {
            val color = if (preventFullOpacity) {
                // Alpha is replaced, not scaled, so an opaque stop and an already translucent stop
                // both end at 0.5.
                resolveColorValue(it.color).copy(alpha = 0.5F)
            } else {
                resolveColorValue(it.color)
            }

            Pair(it.offset, color)
        }
    }
}
