package com.galdavex.android.ui.authentication.forgotpassword;

import androidx.compose.runtime.internal.a_2;

public abstract class ForgotPasswordComposables {
    public static final int zeroFlags = 0;
    public static final int zeroChanged = 0;

    /**
     * A single instance built at class load and shared by every reader.
     */
    public static final a_2 content = new a_2(-317378763, new ForgotPasswordNavComposable(), false);
}
