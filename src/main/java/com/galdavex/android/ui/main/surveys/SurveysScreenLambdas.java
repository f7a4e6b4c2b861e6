/*
 * Creates, once at class load, a static composable lambda wrapping a SurveysScreenLambda under key
 * -1164579309, with false as third argument.
 */
package com.galdavex.android.ui.main.surveys;

public abstract class SurveysScreenLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambda$_1164579309;

    static {
        SurveysScreenLambda lambda = new SurveysScreenLambda();
        lambda$_1164579309 = new androidx.compose.runtime.internal.a_2(-1164579309, lambda, false);
    }
}
