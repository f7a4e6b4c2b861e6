/*
 * Plays a bounce on a caller-owned scale state by stepping through fixed values over time.
 */
package com.galdavex.android.ui.main.earn.grid

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun animateInternetSharingCompactScale(
    shouldBounce: Boolean,
    scale: MutableState<Float>
) {
    if (!shouldBounce) return
    // After a 1200 ms pause, scale goes 1.3, 0.8, 1.2, 0.9, 1.1 and settles at 1, 950 ms later.
    delay(1200)
    scale.value = 1.3f
    delay(200)
    scale.value = 0.8f
    delay(250)
    scale.value = 1.2f
    delay(250)
    scale.value = 0.9f
    delay(150)
    scale.value = 1.1f
    delay(100)
    scale.value = 1f
}
