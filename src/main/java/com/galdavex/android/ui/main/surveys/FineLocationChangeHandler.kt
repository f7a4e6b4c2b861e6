package com.galdavex.android.ui.main.surveys

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class FineLocationChangeHandler(private val receiver: SurveysViewModel) {
    fun onFineLocationChanged(isEnabled: Boolean) {
        // Uses viewModelScope, so the work is cancelled when the view model is cleared.
        receiver.viewModelScope.launch {
            handleFineLocationChange(receiver, isEnabled)
        }
    }
}

/** Stores whether fine location was refused (the surveys' settings flag the grid's location cell reads). */
private suspend fun handleFineLocationChange(receiver: SurveysViewModel, isEnabled: Boolean) {
    receiver.dataStore.edit { it.copy(isFineLocationDenied = !isEnabled) }
}
