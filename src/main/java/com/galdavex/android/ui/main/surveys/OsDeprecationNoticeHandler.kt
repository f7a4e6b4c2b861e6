package com.galdavex.android.ui.main.surveys

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OsDeprecationNoticeHandler(private val receiver: SurveysViewModel) {
    fun onOsDeprecationNoticeClick() {
        // Launched in viewModelScope, so the click returns before handling finishes.
        receiver.viewModelScope.launch {
            handleOsDeprecationNoticeClick(receiver)
        }
    }
}
