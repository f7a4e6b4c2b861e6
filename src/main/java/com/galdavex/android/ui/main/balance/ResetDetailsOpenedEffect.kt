/*
 * Effect that closes the details flag whenever breakdown is off, and leaves the flag unchanged
 * when breakdown is on.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.runtime.MutableState

internal suspend fun resetDetailsOpenedEffect(
    isBreakdown: Boolean,
    isDetailsOpened: MutableState<Boolean>,
) {
    if (!isBreakdown) {
        isDetailsOpened.value = false
    }
}
