/*
 * Keeps one a_2 instance, built with key -1585420332 and a SplashRouteContent, plus two zero
 * constants.
 */
package com.galdavex.android.ui.splash;

import androidx.compose.runtime.internal.a_2;

public abstract class SplashSingletons {

    public static final a_2 lambda = new a_2(-1585420332, new SplashRouteContent(), false);

    public static final int zeroValue = 0;

    public static final int zeroCode = 0;

}
