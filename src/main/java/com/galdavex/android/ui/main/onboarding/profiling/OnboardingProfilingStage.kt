/*
 * Three named stages of the onboarding profiling flow, declared as plain enum constants.
 */
package com.galdavex.android.ui.main.onboarding.profiling

enum class OnboardingProfilingStage {

    PROFILING_START,

    EXTERNAL,

    SURVEY_SEARCH;
}
