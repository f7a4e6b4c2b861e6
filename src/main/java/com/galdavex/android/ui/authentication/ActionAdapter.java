/*
 * Wraps a stored function as a no-argument callback. Tag 0 calls it as a one-argument function
 * with an empty string, and any other tag calls it with no arguments. Both paths return Unit.
 */
package com.galdavex.android.ui.authentication;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionAdapter implements Function0 {
    public final int tag;
    public final Function execution;

    public ActionAdapter(Function execution, int tag) {
        this.tag = tag;
        this.execution = execution;
    }

    @Override
    public final Object invoke() {
        // Tag 0 must be paired with a Function1, or this cast throws ClassCastException.
        switch (this.tag) {
            case 0:
                ((Function1) this.execution).invoke("");
                break;
            default:
                ((Function0) this.execution).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
