/*
 * Renders AptVideoView, passing the text and modifier straight through.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composable
import video.AptVideoView

@Composable
internal fun LabelContent(
    text: String,
    modifier: androidx.compose.ui.Modifier
) {
    AptVideoView(text, modifier)
}
