package com.galdavex.android.dto

/**
 * How far the onboarding after sign-in has got; the post-login actions show the screens still
 * pending for the step.
 */
enum class InitialFlowStep {
    NOT_STARTED,
    STEP_2_PENDING,
    STEP_3_PENDING,
}
