/*
 * Function1 over an ArrayList that unboxes the index from a Number and looks up that element of
 * items. An index outside 0 to size minus one throws IndexOutOfBoundsException instead of
 * returning.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    /**
     * kind picks a branch, but every branch does the same lookup, so its value does not change the
     * outcome.
     */
    public final int kind;
    public final ArrayList items;

    public ListIndexAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    // Reads the element at the index only for its range check; the result is always null.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // A non-Number argument throws ClassCastException, and intValue drops any
                    // fractional part of a decimal index.
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
        }
        return null;
    }
}
