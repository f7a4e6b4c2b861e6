/*
 * Creates two a_2 wrappers once, at class load: optionsContent wraps an OnboardingFeedbackContent,
 * and the static block builds a second one around a FeedbackScreenContent.
 */
package com.galdavex.android.ui.onboarding.feedback;

public abstract class FeedbackComposables {
    public static final int stable = 0;
    public static final int stableSecond = 0;

    public static final androidx.compose.runtime.internal.a_2 optionsContent = new androidx.compose.runtime.internal.a_2(1181424625, new OnboardingFeedbackContent(), false);

    static {
        new androidx.compose.runtime.internal.a_2(711496960, new FeedbackScreenContent(), false);
    }
}
