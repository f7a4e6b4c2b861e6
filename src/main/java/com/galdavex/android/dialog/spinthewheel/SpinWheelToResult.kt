/*
 * Spins the wheel to the option whose id matches the result's optionId, or calls onError if none
 * matches; when the spin ends, it passes the option and state to onSpinFinished.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.quests.QuestsRewardOption
import com.galdavex.android.widget.WheelState
import com.galdavex.android.widget.custom_wheel.IOnSpinFinished

suspend fun spinWheelToResult(
    spinTheWheelState: SpinTheWheelState,
    wheelState: WheelState,
    onError: () -> Unit,
    onSpinFinished: (QuestsRewardOption, SpinTheWheelState) -> Unit
) {
    val option = spinTheWheelState.wheel.options
        ?.filter { it.id == spinTheWheelState.result!!.optionId }
        ?.getOrNull(0)
    // The index is the option's position in the list, e.g. ids [7, 9, 12] with optionId 9 gives 1.
    val index = if (option != null) spinTheWheelState.wheel.options?.indexOf(option) else null
    if (option == null || index == null) {
        onError()
        return
    }
    wheelState.spin(index, 5000, null, object : IOnSpinFinished {
        override fun onSpinFinished() {
            onSpinFinished.invoke(option, spinTheWheelState)
        }

        override fun onStartToStop() {
            // Logs the spin label through analytics as the wheel begins to stop.
            AnalyticsManager.getInstance(spinTheWheelState.context).triggerEvent(spinTheWheelState.spinTouchLabel)
        }
    })
}
