package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import app.webview.BaseDialogFragment2;

public final class TwoFactorDialogDismiss implements as.a_2 {
    public final int switching_field;
    public final BaseDialogFragment2 dialog;

    public TwoFactorDialogDismiss(BaseDialogFragment2 dialog, int switchingField) {
        this.switching_field = switchingField;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Both branches dismiss the same way, so the field's value has no effect on behaviour.
        switch (this.switching_field) {
            case 0:
                // This also dismisses after instance state was saved, where a plain dismiss would
                // throw.
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                this.dialog.dismissAllowingStateLoss();
                break;
        }
        return mr.q_2.a;
    }
}
