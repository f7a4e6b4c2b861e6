/*
 * Holds one static a_2, built once at class load, that wraps a RestoreAccountDialogContent under a
 * fixed key.
 */
package com.galdavex.android.ui.welcome;

import androidx.compose.runtime.internal.a_2;

public abstract class WelcomeScreenComposables {

    public static final a_2 content;

    static {
        content = new a_2(-1269447840, new RestoreAccountDialogContent(), false);
    }

}
