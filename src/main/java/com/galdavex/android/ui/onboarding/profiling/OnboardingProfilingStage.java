/*
 * Enumerates three onboarding profiling stages; declaration order fixes their ordinal values.
 */
package com.galdavex.android.ui.onboarding.profiling;

public enum OnboardingProfilingStage {
  PROFILING_START,
  EXTERNAL,
  SURVEY_SEARCH;
}
