/*
 * Boolean toggle callback that launches onStartingInternetSharingOnBootClickBody in the view
 * model's viewModelScope, passing the new value.
 */
package com.galdavex.android.ui.main.earn.preferences

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class InternetSharingOnBootToggle(
    private val receiver: EarnPreferencesViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = handleStartInternetSharingOnBootClick(p1)

    fun handleStartInternetSharingOnBootClick(isEnable: Boolean) {
        // Returns at once, and the body is cancelled if the view model is cleared.
        receiver.viewModelScope.launch {
            onStartingInternetSharingOnBootClickBody(receiver, isEnable)
        }
    }
}
