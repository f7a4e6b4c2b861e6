/*
 * Wraps a one-argument callback and a fixed boolean as a no-argument action. Invoking it calls the
 * callback once with that boolean, as stored or inverted depending on mode, and returns Unit.
 */
package com.galdavex.android.ui.main.offers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final boolean value;

    public BooleanCallbackAction(Function1 callback, boolean value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 behave the same. Every other mode, negative ones included, takes the
        // default branch, so value true with mode 2 passes false.
        switch (mode) {
            case 0:
                {
                    Boolean argument = value;
                    callback.invoke(argument);
                    break;
                }
            case 1:
                {
                    Boolean argument = value;
                    callback.invoke(argument);
                    break;
                }
            default:
                {
                    // Passes the inverted value.
                    Boolean argument = !value;
                    callback.invoke(argument);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
