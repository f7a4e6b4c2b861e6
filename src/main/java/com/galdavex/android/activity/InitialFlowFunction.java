/*
 * Acts as a one-argument function that returns a copy of the given state with the stored
 * InitialFlow put in; kind 0 copies a MainState and any other kind copies a WelcomeState.
 */
package com.galdavex.android.activity;

import com.galdavex.android.dto.InitialFlow;

import kotlin.jvm.functions.Function1;

public final class InitialFlowFunction implements Function1 {
    public final int kind;
    public final InitialFlow flow;

    public InitialFlowFunction(InitialFlow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object state) {
        // The incoming state must be of the type that matches kind, because each branch casts it
        // without checking.
        switch (this.kind) {

            case 0:
                return MainState.copy((MainState)state, false, null, this.flow, 3);

            default:

                return com.galdavex.android.ui.welcome.WelcomeState.copy((com.galdavex.android.ui.welcome.WelcomeState)state, null, false, false, false, this.flow, 63);
        }
    }
}
