package com.galdavex.android.ui.splash

import androidx.lifecycle.viewModelScope
import app.webview.BaseDialogFragment2
import kotlinx.coroutines.launch

/**
 * Dismissing the update dialog continues startup by loading required data in a new coroutine.
 */
internal fun SplashViewModel.onUpdateDialogDismissed(dialog: BaseDialogFragment2): suspend () -> Unit =
    {
        dialog.dismissAllowingStateLoss()
        viewModelScope.launch {
            loadRequiredData()
        }
    }
