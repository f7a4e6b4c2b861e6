/*
 * Holds two static a_2 instances created at class load, one wrapping EditTwoFactorAuthNavContent
 * and one wrapping EnableStep3Content, each with its own fixed key.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import androidx.compose.runtime.internal.a_2;

public abstract class TwoFactorAuthComposables2 {
    public static final int $stable = 0;
    public static final int $stableLambdas = 0;
    public static final a_2 lambda1 = new a_2(585852490, new EditTwoFactorAuthNavContent(), false);
    public static final a_2 lambda2 = new a_2(-389515372, new EnableStep3Content(), false);
}
