package com.galdavex.android.ui.onboarding.profiling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {

    public final Function0 delegate;

    public UnitInvoker(Function0 delegate) {
        this.delegate = delegate;
    }

    /**
     * Runs the wrapped callback, drops its result and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }

}
