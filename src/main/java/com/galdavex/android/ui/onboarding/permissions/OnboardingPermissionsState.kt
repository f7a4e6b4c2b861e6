package com.galdavex.android.ui.onboarding.permissions

/**
 * The permissions step: which prompt is shown, and whether notification settings are being saved.
 */
data class OnboardingPermissionsState(
    val stage: OnboardingPermissionsStage = OnboardingPermissionsStage.NOTIFICATION,
    val isLoading: Boolean = false,
)
