/*
 * Holds one static a_2, created at class load, that wraps a new PasswordChangedDialog.
 */
package com.galdavex.android.ui.main.profile.settings.account.password;

import androidx.compose.runtime.internal.a_2;

public abstract class PasswordFieldComposables {
    public static final a_2 lambda = new a_2(-1970993369, new PasswordChangedDialog(), false);
}
