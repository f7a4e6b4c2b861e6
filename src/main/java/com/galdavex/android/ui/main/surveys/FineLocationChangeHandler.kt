package com.galdavex.android.ui.main.surveys

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FineLocationChangeHandler(private val receiver: SurveysViewModel) {
    fun onFineLocationChanged(isEnabled: Boolean) {
        // Uses viewModelScope, so the work is cancelled when the view model is cleared.
        receiver.viewModelScope.launch {
            handleFineLocationChange(receiver, isEnabled)
        }
    }
}
