package com.galdavex.android.ui.onboarding.permissions;

/**
 * Represents the current stage in the onboarding permissions flow.
 */
public enum OnboardingPermissionsStage {
    /** Notification permission request stage (first stage) */
    NOTIFICATION,
    /** Location permission request stage (second stage) */
    LOCATION
}
