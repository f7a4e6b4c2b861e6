/*
 * Builds one composable lambda wrapper at class load, holding a VerifyEmailNavContent under a
 * fixed integer key.
 */
package com.galdavex.android.ui.main.verify.email;

import androidx.compose.runtime.internal.a_2;

public abstract class EmailVerifyComposables {
    public static final a_2 navContent;

    static {
        VerifyEmailNavContent verifyEmailNavContent = new VerifyEmailNavContent();
        navContent = new a_2(1167939585, verifyEmailNavContent, false);
    }
}
