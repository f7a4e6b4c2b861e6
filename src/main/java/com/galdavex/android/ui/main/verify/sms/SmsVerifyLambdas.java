/*
 * Builds one composable lambda wrapper at class load around VerifySmsOverlayContent variant 0,
 * under a fixed key.
 */
package com.galdavex.android.ui.main.verify.sms;

import androidx.compose.runtime.internal.a_2;

public abstract class SmsVerifyLambdas {
    public static final a_2 overlayContent;

    static {
        VerifySmsOverlayContent verifySmsOverlayContent = new VerifySmsOverlayContent(0);
        overlayContent = new a_2(-239073572, verifySmsOverlayContent, false);
    }
}
