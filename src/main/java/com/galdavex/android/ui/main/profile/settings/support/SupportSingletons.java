package com.galdavex.android.ui.main.profile.settings.support;

public abstract class SupportSingletons {
    public static final int stable = 0;
    public static final int stableInstance = 0;
    public static final androidx.compose.runtime.internal.a_2 supportLambda;

    static {
        // Created once at class initialization, so supportLambda always wraps this one
        // SupportScreenContent.
        SupportScreenContent supportScreenContent = new SupportScreenContent();
        supportLambda = new androidx.compose.runtime.internal.a_2(2137815787, supportScreenContent, false);
    }
}
