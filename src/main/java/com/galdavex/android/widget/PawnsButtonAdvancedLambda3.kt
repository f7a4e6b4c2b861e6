/*
 * Holds the eight arguments for PawnsButtonAdvanced and passes them through unchanged in a single
 * composable call, so the call can be stored and made later.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

private class PawnsButtonAdvancedLambda3(
    private val leadingIcon: Int,
    private val text: String,
    private val trailingIcon: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val padding: PaddingValues,
    private val isLoading: Boolean,
    private val isBadgeVisible: Boolean,
) {
    @Composable
    fun Invoke() {
        // Arguments are forwarded by name, so the order of the constructor parameters does not
        // matter.
        PawnsButtonAdvanced(
            leadingIcon = leadingIcon, text = text, trailingIcon = trailingIcon, onClick = onClick, modifier =
                modifier, padding = padding, isLoading = isLoading, isBadgeVisible = isBadgeVisible
        )
    }
}
