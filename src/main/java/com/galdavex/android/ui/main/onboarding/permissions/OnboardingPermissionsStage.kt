/*
 * Names the three stages of the onboarding permissions flow.
 */
package com.galdavex.android.ui.main.onboarding.permissions

enum class OnboardingPermissionsStage {
    NOTIFICATION,
    LOCATION,
    INTERNET_SHARING,
}
