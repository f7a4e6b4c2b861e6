/*
 * Shows a loading icon sized by the given size's diameter. An infinite transition moves a value
 * from 0 to 4 every 1200 ms, and that value is mapped to quarter-turn rotation steps rather than a
 * smooth spin. The drawable is picked from the style and, for BLACK, from the current night mode.
 */
package com.galdavex.android.widget

import android.content.res.Configuration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import com.galdavex.android.R

@Suppress("MagicNumber")
@Composable
fun PawnsLoader(
    modifier: Modifier = Modifier,
    style: PawnsLoaderStyle = PawnsLoaderStyle.BLACK,
    size: PawnsLoaderSize = PawnsLoaderSize.NORMAL,
) {
    // Restart mode jumps back to 0 after reaching 4, so the icon keeps turning in the same
    // direction; with linear easing each unit lasts 300 ms.
    val rotation by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )

    Image(
        modifier = modifier
            .size(size.diameter)
            // The icon turns in 90 degree steps while the value runs from 0 to 4
            .graphicsLayer {
                // Boundary values take the first matching range: exactly 1f gives 0 degrees, and
                // 3.5f falls through to the else branch for 270 degrees.
                rotationZ = when (rotation) {
                    in 0f..1f -> 0f
                    in 1f..2f -> 90f
                    in 2f..3f -> 180f
                    else -> 270f
                }
            },
        painter = painterResource(
            when (style) {
                PawnsLoaderStyle.PRIMARY -> R.drawable.ic_loading_primary
                PawnsLoaderStyle.BLACK -> {
                    // The mask keeps only the night bits of uiMode; in night mode the BLACK style
                    // shows the primary drawable instead of the black one.
                    when (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> R.drawable.ic_loading_primary
                        else -> R.drawable.ic_loading_black
                    }
                }
            },
        ),
        contentDescription = null,
    )
}
