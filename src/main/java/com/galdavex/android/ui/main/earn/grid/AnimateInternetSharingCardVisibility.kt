/*
 * Drives the internet-sharing card's alpha and visibility states from EarnUiState, which the
 * caller owns and reads for rendering; the fade-out runs only while the card is meant to be
 * hidden.
 */
package com.galdavex.android.ui.main.earn.grid

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.galdavex.android.ui.main.earn.EarnUiState
import kotlinx.coroutines.delay

// Shows the card at once, or fades it out and then hides it.
private suspend fun animateInternetSharingCardVisibility(
    state: EarnUiState,
    alpha: MutableFloatState,
    isVisibleState: MutableState<Boolean>
) {
    // Alpha is reset to 1 as well, so a card that was faded out comes back fully opaque.
    if (state.showInternetSharing) {
        alpha.floatValue = 1f
        isVisibleState.value = true
        return
    }

    val durationShow = 500
    val durationHide = 1000

    // Without skipping, alpha drops at 1000 ms and the card hides at 1500 ms; with skipping, both
    // happen at once.
    delay(if (state.skipInternetSharingAnimation) 0L else durationHide.toLong())
    alpha.floatValue = 0f

    delay(if (!state.skipInternetSharingAnimation) durationShow.toLong() / 1 else 0L)
    isVisibleState.value = false
}
