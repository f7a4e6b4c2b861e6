/*
 * Clears shouldApply at once when value is false, but sets it only after delayMillis, and only if
 * latestValue still reads true then.
 */
package com.galdavex.android.extensions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun applyIfTrueDelayed(
    value: Boolean,
    delayMillis: Long,
    latestValue: State<Boolean>,
    shouldApply: MutableState<Boolean>,
) {
    if (!value) {
        shouldApply.value = false
        return
    }

    delay(delayMillis)

    if (latestValue.value) {
        shouldApply.value = true
    }
}
