/*
 * Holds a single static a_2, created once at class load, that wraps a new EditPasswordScreenRoute.
 * Both stability constants are zero.
 */
package com.galdavex.android.ui.main.profile.settings.account.password;

import androidx.compose.runtime.internal.a_2;

public abstract class PasswordScreenComposables {
    public static final int $stable = 0;
    public static final int $stableLambdas = 0;
    public static final a_2 lambda = new a_2(1552424914, new EditPasswordScreenRoute(), false);
}
