/*
 * Forwards its arguments to AppUtils.RewardBadge, passing the style config as the model and
 * enabled as showIcon. The tint may be null.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.y_2
import app.prize.AppsPrizeStyleConfig
import util.AppUtils

@Composable
internal fun ImageContent(
    source: AppsPrizeStyleConfig,
    modifier: androidx.compose.ui.Modifier,
    tint: y_2?,
    enabled: Boolean
) {
    AppUtils.RewardBadge(
        model = source,
        modifier = modifier,
        tint = tint,
        showIcon = enabled
    )
}
