/*
 * Animates a select button's content between the loading and loaded states. AnimatedContent is
 * keyed on isLoading and draws a PawnsButtonSelectContentLambda for each target state.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

private class PawnsButtonSelectOutlinedLambda(
    private val isLoading: Boolean,
    private val text: String,
    private val enabled: Boolean,
) {
    @Composable
    fun Invoke(scope: RowScope) {
        // Passing targetState instead of isLoading lets the outgoing and incoming frames each draw
        // their own state during the transition.
        AnimatedContent(
            targetState = isLoading,
            label = "AnimatedContent",
        ) { targetState ->
            PawnsButtonSelectContentLambda(
                text = text,
                enabled = enabled,
            ).Invoke(this, targetState)
        }
    }
}
