/*
 * Forwards the style config, modifier and the start and end color values unchanged to
 * AppUtils.CountdownTimer, adding no state or logic.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composable
import app.prize.AppsPrizeStyleConfig
import util.AppUtils

@Composable
internal fun GradientBoxContent(
    source: AppsPrizeStyleConfig,
    modifier: androidx.compose.ui.Modifier,
    startColor: Long,
    endColor: Long
) {
    AppUtils.CountdownTimer(
        source = source,
        modifier = modifier,
        startColor = startColor,
        endColor = endColor
    )
}
