/*
 * Picks the wheel's behaviour from the dialog state: ready with no result spins idly, not ready
 * with no result prepares, and not ready with a result spins to it. Ready with a result does
 * nothing.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.quests.QuestsRewardOption
import com.galdavex.android.widget.WheelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun handleSpinState(
    spinTheWheelState: SpinTheWheelState,
    coroutineScope: CoroutineScope,
    wheelState: WheelState,
    onError: () -> Unit,
    onSpinFinished: (QuestsRewardOption, SpinTheWheelState) -> Unit
) {
    val isReady = spinTheWheelState.isReady
    val result = spinTheWheelState.result
    if (isReady && result == null) {
        // Launched, not awaited, so the long idle spin doesn't block this function.
        coroutineScope.launch { spinWheelIdle(wheelState) }
    } else if (!isReady && result == null) {
        wheelState.prepare()
    } else if (!isReady && result != null) {
        coroutineScope.launch { spinWheelToResult(spinTheWheelState, wheelState, onError, onSpinFinished) }
    }
}
