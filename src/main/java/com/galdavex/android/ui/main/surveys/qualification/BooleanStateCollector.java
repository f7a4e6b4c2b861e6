/*
 * Collects Boolean flow values into a Compose state holder, writing each emitted value into the
 * d1_2 given at construction; both variant branches behave alike.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.d1_2;

import app.coroutines.core.Continuation2;

import kotlinx.coroutines.flow.h_2;

import lang.Unit;

public final class BooleanStateCollector implements h_2 {
    public final int variant;
    public final d1_2 state;

    public BooleanStateCollector(int i, d1_2 mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj, Continuation2 continuation2) {
        switch (this.variant) {
            // The cast and getClass make a non-Boolean value fail with ClassCastException and a
            // null fail with NullPointerException, before the state is written.
            case 0:
                ((Boolean) obj).getClass();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
