/*
 * Holds the onboarding profiling screen's state, plus the navigator, analytics and dialog services
 * that the screen and its exit dialog call directly.
 */
package com.galdavex.android.ui.onboarding.profiling

import androidx.lifecycle.SavedStateHandle
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.navigation.toRoute

/**
 * The initial state comes from the route arguments in the saved state handle, decoded with the
 * route's type map.
 */
@HiltViewModel
class OnboardingProfilingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appNavigator: AppNavigator,
    val analyticsManager: AnalyticsManager,
    val dialogManager: DialogManager,
) : BaseViewModel<OnboardingProfilingState>(
    OnboardingProfilingState(
        profilingInfo = savedStateHandle.toRoute<Screen.OnboardingProfiling>(Screen.OnboardingProfiling.typeMap).profilingInfo
    )
)
