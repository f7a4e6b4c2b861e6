/*
 * Sets the three balance progress states to caller-supplied starting values, the counterpart of
 * setFinalValues.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableFloatState

internal suspend fun setInitialValues(
    initialProgress: Float,
    initialProgressText: Float,
    initialLeftUntilPayout: Float,
    progressState: MutableFloatState,
    progressTextState: MutableFloatState,
    leftUntilPayoutState: MutableFloatState,
) {
    // Values are stored as given, with no clamping.
    progressState.floatValue = initialProgress
    progressTextState.floatValue = initialProgressText
    leftUntilPayoutState.floatValue = initialLeftUntilPayout
}
