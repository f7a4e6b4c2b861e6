/*
 * Holds one shared object, built once at class initialisation around a new EmailFieldContent, plus
 * two integer constants that are both zero.
 */
package com.galdavex.android.ui.main.profile.settings.account.email;

public abstract class EmailFieldComposables {
    public static final int emailPaddingDp = 0;
    public static final int emailSpacingDp = 0;
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        EmailFieldContent content = new EmailFieldContent();
        lambda = new androidx.compose.runtime.internal.a_2(-1200054671, content, false);
    }
}
