/*
 * Holds one static a_2 wrapper around a new RestoreEmailSentDialog under a fixed integer key.
 */
package com.galdavex.android.ui.authentication;

public abstract class AuthLambdas {
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(550565284, new RestoreEmailSentDialog(), false);
}
