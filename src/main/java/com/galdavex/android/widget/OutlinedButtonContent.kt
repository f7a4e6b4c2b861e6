/*
 * Puts SheetContentLambda(text, isEnabled) inside AnimatedContent keyed on expanded, so toggling
 * expanded animates between two copies of the same content.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

@Composable
fun OutlinedButtonContent(text: String, expanded: Boolean, isEnabled: Boolean) {
    AnimatedContent(expanded, label = "AnimatedContent") {
        SheetContentLambda(text, isEnabled).invoke()
    }
}
