/*
 * Dismisses the stored BaseDialogFragment2 with dismissAllowingStateLoss each time invoke runs,
 * and returns Unit.INSTANCE.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import app.webview.BaseDialogFragment2;

public final class TwoFactorDialogDismiss implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int switching_field;
    public final BaseDialogFragment2 dialog;

    public TwoFactorDialogDismiss(BaseDialogFragment2 dialog, int switchingField) {
        this.switching_field = switchingField;
        this.dialog = dialog;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Both branches make the same call, so the value of switching_field never changes what
        // happens.
        switch (this.switching_field) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                this.dialog.dismissAllowingStateLoss();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
