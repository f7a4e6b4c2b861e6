/*
 * Zero-argument callback that either runs a wrapped Function0 (kind 0) or flips a boolean
 * MutableState held in target (any other kind), and always returns Unit.
 */
package com.galdavex.android.ui.main.balance;

import androidx.compose.runtime.MutableState;

import base.Unit;
import functions.Function0;

public final class BalanceToggleAction implements Function0 {
    // Chooses which of the two bundled actions runs.
    public final int kind;
    public final Object target;

    public BalanceToggleAction(Object target, int kind) {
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
                MutableState mutableState = (MutableState) this.target;
                // The state is read and then written, so it must hold a non-null Boolean; a null
                // value fails when it is unboxed.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
