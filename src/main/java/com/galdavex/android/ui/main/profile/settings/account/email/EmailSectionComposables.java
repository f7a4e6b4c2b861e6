/*
 * Holds one shared object, built once at class initialisation around a new EmailSectionContent.
 */
package com.galdavex.android.ui.main.profile.settings.account.email;

public abstract class EmailSectionComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        EmailSectionContent content = new EmailSectionContent();
        lambda1 = new androidx.compose.runtime.internal.a_2(772364980, content, false);
    }
}
