/*
 * Stores a received initial flow and its loaded flag in one update.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.dto.InitialFlow

internal fun SplashViewModel.onInitialFlowReceived(flow: InitialFlow) {
    updateState { it.copy(initialFlow = flow, isInitialFlowLoaded = true) }
}
