/*
 * Holds one ComposableLambdaImpl, built at class load around the lambda from
 * getForgotPasswordNavComposable(); both int constants are zero.
 */
package com.galdavex.android.ui.authentication.forgotpassword;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ForgotPasswordComposables {
    public static final int zeroFlags = 0;
    public static final int zeroChanged = 0;

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-317378763, false, ForgotPasswordNavComposableKt.getForgotPasswordNavComposable());
}
