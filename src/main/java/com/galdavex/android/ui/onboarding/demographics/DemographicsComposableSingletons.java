/*
 * Creates one composable lambda at class initialization, wrapping an
 * OnboardingDemographicsNavContent body under a fixed key, and exposes it as content for all
 * callers to share.
 */
package com.galdavex.android.ui.onboarding.demographics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DemographicsComposableSingletons {
    public static final int stable = 0;
    public static final int contentStable = 0;
    public static final ComposableLambdaImpl content;

    static {
        OnboardingDemographicsNavContent lambdaBody = new OnboardingDemographicsNavContent();
        content = new ComposableLambdaImpl(-416451512, lambdaBody, false);
    }
}
