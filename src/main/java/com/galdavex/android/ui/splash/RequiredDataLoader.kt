package com.galdavex.android.ui.splash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun SplashViewModel.loadRequiredData() {
    val settings = preferenceStore.getData()
    // With no session, the user and the grids count as loaded (grids and initial flow are never
    // fetched), so a signed-out start is not held on the splash.
    if (settings.session == null) {
        updateState { it.copy(isUserLoaded = true, isAppGridsLoaded = true) }
    } else {
        if (!publicState.value.isAppGridsLoaded) {
            viewModelScope.launch { loadAppGrids() }
        }

        if (!publicState.value.isUserLoaded) {
            viewModelScope.launch { loadUser() }
        }

        if (!publicState.value.isInitialFlowLoaded) {
            viewModelScope.launch { loadInitialFlow() }
        }
    }

    // Agreements load whether or not there is a session. Each loader launches only while its flag
    // is unset.
    if (!publicState.value.isAgreementsLoaded) {
        viewModelScope.launch { loadAgreements() }
    }
}
