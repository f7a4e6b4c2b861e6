/*
 * Resets a shared Boolean MutableState to false when dismiss is called.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import androidx.compose.runtime.MutableState;

public final class LuckyDrawFlagReset {

    public final int kind;
    public final MutableState flagState;

    public LuckyDrawFlagReset(dialogs.DialogHost host, MutableState flagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    /**
     * Every branch writes false, so kind 0, 1 or any other value has the same effect.
     */
    public final void dismiss() {
        switch (this.kind) {
            case 0:
                this.flagState.setValue(false);
                break;
            case 1:
                this.flagState.setValue(false);
                break;
            default:
                this.flagState.setValue(false);
                break;
        }
    }
}
