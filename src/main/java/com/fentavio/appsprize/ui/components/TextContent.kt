/*
 * Renders AppUtils.RemoteImage, using text as the image URL and color as the background color
 * value.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composable
import util.AppUtils

@Composable
internal fun TextContent(
    text: String,
    color: Long,
    modifier: androidx.compose.ui.Modifier
) {
    AppUtils.RemoteImage(
        imageUrl = text,
        backgroundColor = color,
        modifier = modifier
    )
}
