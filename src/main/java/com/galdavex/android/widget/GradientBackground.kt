/*
 * Paints a vertical multi-stop gradient behind a Box's content.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Fills its space with a top-to-bottom gradient through [colorStops] (offset 0..1 to colour) behind [content]. */
@Composable
fun GradientBackground(
    colorStops: List<Pair<Float, Color>>,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The pairs are spread into verticalGradient's vararg, which spans the box's full height;
    // fillMaxSize comes after the caller's modifier, so it fills whatever space that modifier
    // leaves.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(*colorStops.toTypedArray())),
        content = content,
    )
}
