/*
 * Holds one static a_2 built at class load around a new ForgotPasswordSuccessDialog.
 */
package com.galdavex.android.ui.authentication.forgotpassword;

import androidx.compose.runtime.internal.a_2;

public abstract class ForgotPasswordPreviewLambda {

    public static final a_2 content = new a_2(1901008949, new ForgotPasswordSuccessDialog(), false);
}
