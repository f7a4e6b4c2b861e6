/*
 * Returns a suspend callback that launches updateAppConfigAndNavigate in viewModelScope and
 * returns without waiting for it.
 */
package com.galdavex.android.ui.splash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SplashViewModel.noConfigRetry(): suspend () -> Unit =
    {
        viewModelScope.launch {
            updateAppConfigAndNavigate()
        }
    }
