/*
 * Forwards to AppUtils.CheckIcon, passing the modifier and color unchanged and enabled as useLogo.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composable
import util.AppUtils

@Composable
internal fun ButtonSurfaceContent(
    modifier: androidx.compose.ui.Modifier,
    colorValue: Long,
    enabled: Boolean
) {
    AppUtils.CheckIcon(
        modifier = modifier,
        colorValue = colorValue,
        useLogo = enabled
    )
}
