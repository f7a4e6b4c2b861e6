/*
 * Builds two composable lambda wrappers at class load: the route content and a
 * VerifySmsOverlayContent with variant 1, each under its own fixed key.
 */
package com.galdavex.android.ui.main.verify.sms;

import androidx.compose.runtime.internal.a_2;

public abstract class SmsVerifyComposables {
    public static final a_2 routeContent;
    public static final a_2 overlayContent;

    static {
        VerifySmsRouteContent verifySmsRouteContent = new VerifySmsRouteContent();
        routeContent = new a_2(-1580198012, verifySmsRouteContent, false);
        // Variant 1 here. The wrapper in SmsVerifyLambdas builds variant 0 of the same class.
        VerifySmsOverlayContent verifySmsOverlayContent = new VerifySmsOverlayContent(1);
        overlayContent = new a_2(-11543412, verifySmsOverlayContent, false);
    }
}
