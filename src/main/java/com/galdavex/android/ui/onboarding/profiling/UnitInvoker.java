package com.galdavex.android.ui.onboarding.profiling;

import app.compose.a_2;
import mr.q_2;

public final class UnitInvoker implements a_2 {

    public final a_2 delegate;

    public UnitInvoker(a_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Runs the wrapped callback, drops its result and always returns q_2.a.
     */
    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return q_2.a;
    }

}
