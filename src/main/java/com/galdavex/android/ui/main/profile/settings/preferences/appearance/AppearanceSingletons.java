/*
 * Holds one shared lambda wrapper, built once when the class initializes, around a new
 * AppearanceScreenDestination with a fixed integer key and the flag false; both int constants are
 * zero.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.appearance;

public abstract class AppearanceSingletons {
    public static final int stable = 0;
    public static final int stableInstance = 0;
    public static final androidx.compose.runtime.internal.a_2 appearanceLambda;

    static {
        AppearanceScreenDestination appearanceScreenDestination = new AppearanceScreenDestination();
        appearanceLambda = new androidx.compose.runtime.internal.a_2(1667919734, appearanceScreenDestination, false);
    }
}
