/*
 * Adapts a ShareKitDialog into a two-argument callable. Each call casts the first argument to a
 * Composer, unboxes and discards the change integer, and calls the dialog's renderContent with
 * a0_2.L(1) and that composer; the extra constructor integer is not stored.
 */
package com.galdavex.android.dialog.sharekit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import core.Unit;
import app.compose.Function2;

public final class ShareKitDialogContent implements Function2 {
    public final ShareKitDialog dialog;

    public ShareKitDialogContent(ShareKitDialog dialog, int unusedFlags) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        this.dialog.renderContent(a0_2.L(1), composer);
        return Unit.INSTANCE;
    }
}
