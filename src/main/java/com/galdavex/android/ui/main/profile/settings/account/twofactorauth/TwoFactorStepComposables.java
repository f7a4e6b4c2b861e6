/*
 * Holds four static a_2 instances, each wrapping a TwoFactorAuthDialogLambda. Note the order:
 * lambda2 is built with 2 and lambda3 with 1, so the field numbers do not follow the constructor
 * arguments.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import androidx.compose.runtime.internal.a_2;

public abstract class TwoFactorStepComposables {
    public static final a_2 lambda1 = new a_2(-538759330, new TwoFactorAuthDialogLambda(0), false);
    public static final a_2 lambda2 = new a_2(-165968659, new TwoFactorAuthDialogLambda(2), false);
    public static final a_2 lambda3 = new a_2(-1271149470, new TwoFactorAuthDialogLambda(1), false);
    public static final a_2 lambda4 = new a_2(-1455401188, new TwoFactorAuthDialogLambda(3), false);
}
