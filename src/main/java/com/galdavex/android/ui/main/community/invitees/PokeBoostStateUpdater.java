/*
 * Callback that takes a b2.h_2, passes its field a through b2.h_2.a, wraps the result in a new
 * b2.f_2, stores that in the held state and returns the unit value.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.d1_2;

import kotlin.jvm.functions.Function1;

public final class PokeBoostStateUpdater implements Function1 {
    public final d1_2 state;

    public PokeBoostStateUpdater(d1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        this.state.setValue(new b2.f_2(b2.h_2.a(((b2.h_2) obj).a)));
        return mr.q_2.a;
    }
}
