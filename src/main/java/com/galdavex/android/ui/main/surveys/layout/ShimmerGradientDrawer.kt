/*
 * Builds the draw-behind step of a shimmer. The whole area is filled with a linear gradient that
 * slides diagonally as progress changes. Colors and progress are read from Compose state each time
 * the cache block runs.
 */
package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ShimmerGradientDrawer(
    private val progress: State<Float>,
    private val colors: MutableState<List<Color>>
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult = with(cacheDrawScope) {
        val width = cacheDrawScope.size.width
        val height = cacheDrawScope.size.height

        // Both offsets scale with progress. For example, a 200×100 area at progress 0.5 gives a
        // gradient from (100, 50) to (300, 150): one full diagonal shifted by half the size.
        val offset = progress.value * width
        val offsetHeight = progress.value * height

        val brush = Brush.linearGradient(
            colors = colors.value,
            start = Offset(offset, offsetHeight),
            end = Offset(offset + width, offsetHeight + height)
        )
        onDrawBehind {
            drawRect(brush)
        }
    }
}
