package com.galdavex.android.ui.onboarding.permissions

import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.UserDetailUseCase
import kotlinx.coroutines.Job

/**
 * The onboarding permissions step: the notification prompt first, then location. Its actions
 * stand in OnboardingPermissionsViewModel*.kt.
 */
class OnboardingPermissionsViewModel internal constructor(
    internal val useCase: UserDetailUseCase,
    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel<OnboardingPermissionsState>(OnboardingPermissionsState()) {
    // The screen-view logging startScreenLogging runs; a new start cancels the previous one.
    internal var job: Job? = null
}
