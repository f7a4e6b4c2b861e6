/*
 * Lists ten onboarding steps as plain constants with no attached data.
 */
package com.galdavex.android.dto;

public enum OnboardingStep {
    FEEDBACK,
    AGE,
    GENDER,
    GOAL,
    PROFILING,
    NOTIFICATIONS,
    LOCATION,
    INITIAL_TAB,
    SURVEY,
    SUCCESS;

    static {
        kotlin.enums.a.a(values());
    }
}
