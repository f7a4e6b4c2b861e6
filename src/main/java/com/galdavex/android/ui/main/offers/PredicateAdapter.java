/*
 * Lets a Kotlin one-argument function serve as a java.util.function.Predicate by calling it and
 * unboxing its result.
 */
package com.galdavex.android.ui.main.offers;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {
    public final Function1 predicate;

    public PredicateAdapter(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        OffersViewModel.Companion companion = OffersViewModel.Companion;
        // A null result throws on unboxing.
        return (Boolean) predicate.invoke(o);
    }
}
