/*
 * Compose content lambda that, when invoked with a Composer, shows the two-factor code dialog
 * wired to the stored onDismiss and onCodeChange callbacks, then returns Unit.
 */
package com.galdavex.android.dialog.authcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import functions.Function0;
import app.compose.Function2;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class AuthCodeDialogContent implements Function2 {
    public final Function1 onCodeChange;
    public final Function0 onDismiss;

    public AuthCodeDialogContent(Function1 onCodeChange, Function0 onDismiss, int i) {
        this.onCodeChange = onCodeChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so a non-Composer first or non-Number second argument throws
        // ClassCastException; the int value is never used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AuthCodeDialogs.showTwoFactorAuthDialog(a0_2.L(1), composer, onDismiss, onCodeChange);
        return Unit.INSTANCE;
    }
}
