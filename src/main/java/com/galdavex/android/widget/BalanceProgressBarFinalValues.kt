/*
 * Writes the end state of the balance progress animation into its three Compose float states.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableFloatState

internal suspend fun setFinalValues(
    finalProgress: Float,
    finalBalance: Double,
    minPayout: Double,
    progressState: MutableFloatState,
    progressTextState: MutableFloatState,
    leftUntilPayoutState: MutableFloatState,
) {
    progressState.floatValue = finalProgress
    // The text is capped at minPayout: balance 12.5 with minPayout 10 shows 10f, and equal values
    // show the balance.
    progressTextState.floatValue = if (finalBalance > minPayout) minPayout.toFloat() else finalBalance.toFloat()
    // Set to 1f whatever the inputs.
    leftUntilPayoutState.floatValue = 1f
}
