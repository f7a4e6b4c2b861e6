package com.galdavex.android.widget

import androidx.compose.runtime.Composable

/**
 * Shared no-op slots, so toolbar callers that pass nothing reuse one instance.
 */
internal object ComposableSingletonsToolbarKt {
    // Empty content slot.
    val lambda8: @Composable () -> Unit = {}

    // Empty content slot.
    val lambda9: @Composable () -> Unit = {}

    // Empty content slot.
    val lambda10: @Composable () -> Unit = {}
}
