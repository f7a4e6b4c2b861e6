/*
 * Singleton Function0 that returns the result of a0_2.C applied to Boolean.FALSE each time it is
 * invoked.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function0;

public final class FalseStateInitializer implements Function0 {
    public static final FalseStateInitializer INSTANCE = new FalseStateInitializer();

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.a0_2.C(Boolean.FALSE);
    }
}
