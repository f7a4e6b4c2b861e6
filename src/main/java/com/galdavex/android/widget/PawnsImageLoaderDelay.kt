/*
 * Waits one second, then sets the shared loader flag to visible.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class PawnsImageLoaderDelay(
    private val isLoaderVisible: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // Cancelling the coroutine during this wait skips the flag update.
        delay(1000L)
        isLoaderVisible.value = true
    }
}
