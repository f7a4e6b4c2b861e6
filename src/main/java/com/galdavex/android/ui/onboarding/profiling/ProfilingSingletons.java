/*
 * Keeps one shared a_2 instance, built with key 1187947522 and an OnboardingProfilingDestination,
 * plus two zero constants.
 */
package com.galdavex.android.ui.onboarding.profiling;

import androidx.compose.runtime.internal.a_2;

public abstract class ProfilingSingletons {

    public static final a_2 lambda = new a_2(
            1187947522,
            new OnboardingProfilingDestination(), false);

    public static final int zeroValue = 0;

    public static final int zeroCode = 0;

}
