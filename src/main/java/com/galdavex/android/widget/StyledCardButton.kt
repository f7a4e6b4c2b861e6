/*
 * Draws a Material 3 Surface card whose colour, shape, elevation and inner padding fall back to
 * theme values; it can be clickable, and it can bob up and down.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes

/**
 * A card that works as a button: clickable when [onClick] is given and [enabled]. Colour, shape and
 * inner padding default to the theme's card; [shadow] lifts it, [move] bobs it to draw the eye.
 */
@Composable
@JvmName("StyledCardButton")
fun StyledCardButton(
    modifier: Modifier = Modifier,
    containerColor: Color? = null,
    move: Boolean = false,
    border: BorderStroke? = null,
    enabled: Boolean = true,
    shadow: Boolean = true,
    onClick: (() -> Unit)? = null,
    shape: Shape? = null,
    contentPadding: PaddingValues? = null,
    padding: PaddingValues? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val offsetY = if (move) {
        // Animates from 0 to -4 over 600 ms and back, repeating forever, so the card rises 4dp and
        // returns; reading value here recomposes on each frame.
        rememberInfiniteTransition(label = "StyledCardButton move").animateFloat(
            initialValue = 0f,
            targetValue = -4f,
            animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
            label = "StyledCardButton offset",
        ).value
    } else {
        // Without move no transition is created, so the card stays at its laid-out position.
        0f
    }
    // Order matters: the outer padding acts as a margin outside the Surface, and offset shifts the
    // card after layout, so neighbours do not move while it bobs.
    val cardModifier = modifier
        .then(if (padding != null) Modifier.padding(padding) else Modifier)
        .offset(y = offsetY.dp)
        .fillMaxWidth()
    // Inner padding defaults to cardPadding on every side when contentPadding is null.
    val body: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(contentPadding ?: PaddingValues(LocalDimensions.current.cardPadding)), content = content)
    }
    val color = containerColor ?: LocalPawnsColors.current.cardBackground
    val cardShape = shape ?: PawnsShapes.card
    // With shadow false the Surface gets zero shadow elevation.
    val elevation = if (shadow) LocalDimensions.current.cardElevation else 0.dp
    // Only the clickable Surface receives enabled, so enabled has no effect when onClick is null.
    if (onClick != null) {
        Surface(onClick = onClick, modifier = cardModifier, enabled = enabled, shape = cardShape, color = color,
            shadowElevation = elevation, border = border, content = body)
    } else {
        // Surface without click handling.
        Surface(modifier = cardModifier, shape = cardShape, color = color, shadowElevation = elevation, border = border, content = body)
    }
}
