package com.galdavex.android.ui.agreements;

import androidx.compose.runtime.internal.a_2;

public abstract class AgreementsComposableSingletons {
    public static final int defaultElevation = 0;
    public static final int defaultSpacing = 0;
    /**
     * Built once during static initialization and shared by every use of this class.
     */
    public static final a_2 agreementsLambda;

    static {
        AgreementsScreenComposable screenContent = new AgreementsScreenComposable();
        agreementsLambda = new a_2(538914382, screenContent, false);
    }
}
