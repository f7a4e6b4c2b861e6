package com.galdavex.android.ui.main.profile.settings.support;

public abstract class SupportSingletons {
    public static final int stable = 0;
    public static final int stableInstance = 0;
    public static final androidx.compose.runtime.internal.a_2 supportLambda;

    static {
        // Taken once at class initialization, so supportLambda always wraps the one
        // SupportScreenContent.
        SupportScreenContent supportScreenContent = SupportScreenContent.INSTANCE;
        supportLambda = new androidx.compose.runtime.internal.a_2(2137815787, supportScreenContent, false);
    }
}
