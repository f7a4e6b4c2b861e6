/*
 * Holds the eight arguments for PawnsButtonSelect and passes them through unchanged in a single
 * composable call, so the call can be stored and made later.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

private class PawnsButtonSelectLambda2(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val wrap: Boolean,
    private val label: String,
    private val enabled: Boolean,
    private val isLoading: Boolean,
    private val padding: PaddingValues,
) {
    @Composable
    fun Invoke() {
        // Arguments go by name, so the label and text strings cannot be swapped by mistake.
        PawnsButtonSelect(
            text = text, onClick = onClick, modifier = modifier, wrap = wrap, label =
                label, enabled = enabled, isLoading = isLoading, padding = padding
        )
    }
}
