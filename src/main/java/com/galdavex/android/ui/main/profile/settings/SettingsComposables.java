/*
 * Holds one shared object, built once at class initialisation from a new SettingsSingletonContent,
 * plus two integer constants that are both zero.
 */
package com.galdavex.android.ui.main.profile.settings;

public abstract class SettingsComposables {
    public static final int settingsPaddingDp = 0;
    public static final int settingsSpacingDp = 0;
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        SettingsSingletonContent content = new SettingsSingletonContent();
        lambda = new androidx.compose.runtime.internal.a_2(-1421692916, content, false);
    }
}
