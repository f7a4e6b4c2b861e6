/*
 * Listens on the Final pointer pass for one press per gesture, marks the shared press scope as
 * released or cancelled depending on how the press ends, and passes the release position to onTap.
 * The scope is reset at the start of each gesture.
 */
package com.galdavex.android.utils.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Detects taps on the final pass, so downs already consumed by children still count.
suspend fun PointerInputScope.detectAlreadyConsumedTapGestures(
    onTap: ((Offset) -> Unit)?
) {
    val pressScope = PressGestureScopeImpl(this)
    coroutineScope {
        awaitEachGesture {
            launch {
                pressScope.reset()
            }
            // requireUnconsumed = false lets a down that a child already consumed still start the
            // gesture.
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Final)
            down.consume()
            val up = waitForUpOrCancellationInitial()
            // A null result takes the cancelled path and skips onTap.
            if (up == null) {
                launch {
                    pressScope.cancelled = true
                    pressScope.channel.g(null)
                }
            } else {
                launch {
                    pressScope.released = true
                    pressScope.channel.g(null)
                }
                // When onTap is null, the press scope is still marked as released.
                onTap?.invoke(up.position)
            }
        }
    }
}
