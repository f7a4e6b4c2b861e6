package com.galdavex.android.ui.main.offers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reducer that returns a copy of the state with items placed in one list argument of copy. Kind 0
 * uses a later slot than the other kinds. Kind 1 and the default use the same slot but pass
 * different last arguments.
 */
public final class OffersStateCopier implements Function1 {

    public final int kind;
    public final List items;

    public OffersStateCopier(List offersList, int i) {
        this.kind = i;
        this.items = offersList;
    }

    @Override
    public final Object invoke(Object obj) {
        OffersState currentState = (OffersState) obj;
        switch (kind) {
            case 0:
                return OffersState.copy(currentState, 0, false, false, false, false, false, null, null, null, null, null, null, null, this.items, false, false, false, false, null, null, null, false, false, false, null, 536739839);
            case 1:
                return OffersState.copy(currentState, 0, false, false, false, false, false, this.items, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, false, null, 536869887);
            default:
                return OffersState.copy(currentState, 0, false, false, false, false, false, (List) this.items, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, false, null, 536869871);
        }
    }
}
