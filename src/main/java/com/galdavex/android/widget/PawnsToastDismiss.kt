package com.galdavex.android.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * For a visible toast with non-blank text: starts [onShown] in its own coroutine,
 * waits [duration] and then calls [onDismiss].
 */
internal suspend fun CoroutineScope.pawnsToastDismiss(
    isVisible: Boolean,
    text: String,
    onShown: (suspend () -> Unit)?,
    duration: Long,
    onDismiss: () -> Unit
) {
    // Hidden or blank toasts return at once, so onDismiss is never called for them.
    if (!isVisible || text.isBlank()) {
        return
    }
    // Launched separately so a slow onShown never delays the dismiss timer.
    onShown?.let { notify ->
        launch { notify() }
    }
    delay(duration)
    onDismiss()
}
