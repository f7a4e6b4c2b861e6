/*
 * Zero-argument callback that either runs a wrapped Function0 or resets a text MutableState to the
 * empty string, depending on kind, and returns Unit.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import androidx.compose.runtime.MutableState;

import base.Unit;
import functions.Function0;

public final class ClearFieldAction implements Function0 {
    // 0 runs the wrapped action, anything else clears the text state.
    public final int kind;
    public final Object target;

    public ClearFieldAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            default:
                ((MutableState) this.target).setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
