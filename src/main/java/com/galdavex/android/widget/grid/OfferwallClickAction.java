/*
 * Defers a call to one selection callback, passing either a captured Offerwall or its provider
 * string as chosen by kind when invoke runs, and returns Unit.
 */
package com.galdavex.android.widget.grid;

import com.galdavex.android.dto.offerwalls.Offerwall;

import functions.Function0;

import kotlin.jvm.functions.Function1;

public final class OfferwallClickAction implements Function0 {
    // 1 passes the offerwall's provider, every other value passes the offerwall itself
    public final int kind;
    public final Function1 onSelect;
    public final Offerwall offerwall;

    public OfferwallClickAction(Function1 onSelect, Offerwall offerwall, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.offerwall = offerwall;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default case behave the same, so onSelect must accept an Offerwall for
        // every kind except 1. For kind 1 it instead receives the String read from provider at the
        // moment of invocation.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.offerwall);
                break;
            case 1:
                String provider = this.offerwall.provider;
                this.onSelect.invoke(provider);
                break;
            default:
                this.onSelect.invoke(this.offerwall);
                break;
        }
        return stdlib.Unit.INSTANCE;
    }
}
