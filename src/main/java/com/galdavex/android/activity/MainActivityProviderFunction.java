/*
 * Supplies a value on demand as a zero-argument function whose result depends on kind. Kinds 0 to
 * 5 read the view-model factory, view-model store and default creation extras from a MainActivity
 * owner, with 3 to 5 repeating 0 to 2. Any other kind reads a list from an m1_2 owner and wraps it
 * in a new a_2.
 */
package com.galdavex.android.activity;

import androidx.collection.s0_2;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.t0_2;

import functions.Function0;

import java.util.ArrayList;

public final class MainActivityProviderFunction implements Function0 {
    public final int kind;
    public final Object owner;

    /**
     * The owner must be a MainActivity for kinds 0 to 5 and an m1_2 for any other kind, since
     * invoke casts it without checking.
     */
    public MainActivityProviderFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((MainActivity)this.owner).getDefaultViewModelProviderFactory();
            case 1:
                return ((MainActivity)this.owner).getViewModelStore();
            case 2:
                return ((MainActivity)this.owner).getDefaultViewModelCreationExtras();
            case 3:
                return ((MainActivity)this.owner).getDefaultViewModelProviderFactory();
            case 4:
                return ((MainActivity)this.owner).getViewModelStore();
            case 5:
                return ((MainActivity)this.owner).getDefaultViewModelCreationExtras();
            default: {
                // Builds a map of the owner's states keyed by their runtime key
                ArrayList arrayList = ((m1_2)this.owner).a;
                // The record is created with the list's size before any entries are added.
                s0_2 stateRecord = androidx.compose.runtime.t_2.g(arrayList.size());
                int n = 0;
                for (int size = arrayList.size(); n < size; n++) {
                    t0_2 state = (t0_2)arrayList.get(n);
                    androidx.compose.runtime.collection.a_2.a(stateRecord, androidx.compose.runtime.t_2.e(state), state);
                }
                return new androidx.compose.runtime.collection.a_2(stateRecord);
            }
        }
    }
}
