/*
 * Holds one shared lambda wrapper, built once when the class initializes, around a new
 * PreferencesNavContent with a fixed integer key and the flag false.
 */
package com.galdavex.android.ui.main.profile.settings.preferences;

public abstract class PreferencesSingletons {
    public static final int stable = 0;
    public static final int stableInstance = 0;
    public static final androidx.compose.runtime.internal.a_2 preferencesLambda;

    static {
        PreferencesNavContent preferencesNavContent = new PreferencesNavContent();
        preferencesLambda = new androidx.compose.runtime.internal.a_2(160174594, preferencesNavContent, false);
    }
}
