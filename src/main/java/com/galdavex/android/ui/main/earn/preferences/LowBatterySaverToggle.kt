/*
 * Boolean toggle callback that launches onLowBatterySaverClickBody in the view model's
 * viewModelScope, passing the new value.
 */
package com.galdavex.android.ui.main.earn.preferences

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LowBatterySaverToggle(
    private val receiver: EarnPreferencesViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = handleLowBatterySaverClick(p1)

    fun handleLowBatterySaverClick(isEnable: Boolean) {
        // The caller does not wait for the body, and each toggle starts its own coroutine.
        receiver.viewModelScope.launch {
            onLowBatterySaverClickBody(receiver, isEnable)
        }
    }
}
