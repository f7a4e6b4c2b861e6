package com.galdavex.android.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/**
 * Draws the content and, on top of it, a rounded bar whose width follows the animated progress.
 */
@Composable
fun LoaderBrushDrawer(
    brush: Brush,
    alpha: Float,
    progress: Float,
    radius: Float
) {
    // The first composition starts at progress with no animation. Later changes move linearly over
    // 500 ms.
    val animated by animateFloatAsState(
        targetValue = progress,
        label = "",
        animationSpec = tween(500, easing = LinearEasing),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                drawContent()

                // The width is the animated progress times alpha, as a fraction of the box width.
                // With progress 1 and alpha -1 the width is minus the box width.
                drawRoundRect(
                    brush = brush,
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width * animated * alpha, size.height),
                    cornerRadius = CornerRadius(radius, radius)
                )
            }
    )
}
