/*
 * Zero-argument task for MainActivity whose two constructors differ only in parameter order, and
 * that order sets kind. Kind 1 wraps owner.b.A in a g0_2 and pairs it with a handler holding the
 * activity. Kind 0 pairs the navigator's navigationEvents with a handler holding owner. Both wrap
 * the pair in a t_2, pass it to i_2.o with context, and return the result.
 */
package com.galdavex.android.activity;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.flow.l0_2;

import t6.g0_2;

public final class CollectFlowTask implements as.a_2 {
    public final int kind;

    public final MainActivity activity;

    public final g0_2 owner;

    public final c0_2 context;

    /**
     * Argument order alone selects the kind, so swapping the first and last arguments changes
     * which flow is handled.
     */
    public CollectFlowTask(MainActivity activity, c0_2 context, g0_2 owner) {
        this.kind = 0;
        this.activity = activity;
        this.context = context;
        this.owner = owner;
    }

    public CollectFlowTask(g0_2 owner, c0_2 context, MainActivity activity) {
        this.kind = 1;
        this.owner = owner;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            l0_2 stateFlow = this.owner.b.A;
            kotlinx.coroutines.flow.g0_2 flow = new kotlinx.coroutines.flow.g0_2(stateFlow);
            MainActivity$onCreate$1$2$1$1$2$1 onState = new MainActivity$onCreate$1$2$1$1$2$1(this.activity, null);
            return kotlinx.coroutines.flow.i_2.o(new kotlinx.coroutines.flow.t_2(flow, onState, 1), this.context);
            default:
            kotlinx.coroutines.flow.c_2 effect = this.activity.getNavigator().navigationEvents;
            MainActivity$onCreate$1$2$1$1$1$1 onEffect = new MainActivity$onCreate$1$2$1$1$1$1(this.owner, null);
            return kotlinx.coroutines.flow.i_2.o(new kotlinx.coroutines.flow.t_2(effect, onEffect, 1), this.context);
        }
    }
}
