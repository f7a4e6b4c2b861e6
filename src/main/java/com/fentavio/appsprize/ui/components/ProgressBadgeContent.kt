/*
 * Forwards the style config and modifier to ActiveAppsContent.renderProgressIndicator. It passes
 * color, width and height into that function's strokeWidth, fontSize and packedValue parameters,
 * in that order.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composable
import app.prize.AppsPrizeStyleConfig
import app.ui.compose2.ActiveAppsContent

@Composable
internal fun ProgressBadgeContent(
    content: AppsPrizeStyleConfig,
    modifier: androidx.compose.ui.Modifier,
    color: Long,
    width: Float,
    height: Float
) {
    ActiveAppsContent.renderProgressIndicator(
        source = content,
        modifier = modifier,
        strokeWidth = color,
        fontSize = width,
        packedValue = height
    )
}
