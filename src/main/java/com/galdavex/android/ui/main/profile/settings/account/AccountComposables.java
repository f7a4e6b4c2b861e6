/*
 * Holds one shared object, created once at class initialisation around a new
 * AccountSettingsSingletonContent, alongside two integer constants that are both zero.
 */
package com.galdavex.android.ui.main.profile.settings.account;

public abstract class AccountComposables {
    public static final int accountPaddingDp = 0;
    public static final int accountSpacingDp = 0;
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        AccountSettingsSingletonContent content = new AccountSettingsSingletonContent();
        lambda = new androidx.compose.runtime.internal.a_2(-808803065, content, false);
    }
}
