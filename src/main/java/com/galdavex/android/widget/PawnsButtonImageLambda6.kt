/*
 * Holds the seven arguments for PawnsButtonImage and passes them through unchanged in a single
 * composable call, so the call can be stored and made later.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

private class PawnsButtonImageLambda6(
    private val imageUrl: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val wrap: Boolean,
    private val enabled: Boolean,
    private val isLoading: Boolean,
    private val padding: PaddingValues,
) {
    @Composable
    fun Invoke() {
        // wrap, enabled and isLoading reach PawnsButtonImage as they are; no values are derived
        // here.
        PawnsButtonImage(
            imageUrl = imageUrl,
            onClick = onClick,
            modifier = modifier,
            wrap = wrap,
            enabled = enabled,
            isLoading = isLoading,
            padding = padding,
        )
    }
}
