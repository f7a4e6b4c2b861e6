/*
 * Wraps a Function0 so that callers always get Unit.INSTANCE back; the wrapped action's own result
 * is dropped, and any exception it throws propagates.
 */
package com.galdavex.android.ui.onboarding.demographics;

import core.Unit;

import functions.Function0;

/**
 * Runs the wrapped action and returns Unit.
 */
public final class UnitLambdaAdapter implements Function0 {
    public final Function0 action;

    public UnitLambdaAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
