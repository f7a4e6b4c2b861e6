/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. Every kind value, listed or not, runs
 * the same call, so kind never changes the result.
 */
package com.galdavex.android.ui.main;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {

    public final Function1 predicate;
    public final int kind;

    public FunctionPredicate(Function1 predicate, int kind) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object t) {
        // The result is cast to Boolean and unboxed: a null result throws NullPointerException,
        // and a non-Boolean one throws ClassCastException.
        switch (kind) {
            case 0:
                return (Boolean) predicate.invoke(t);
            case 1:
                return (Boolean) predicate.invoke(t);
            case 2:
                return (Boolean) predicate.invoke(t);
            default:
                return (Boolean) predicate.invoke(t);

        }
    }
}
