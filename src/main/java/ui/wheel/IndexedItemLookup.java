/*
 * Maps an integer index to an entry of the given list as a one-argument function: it reads
 * items.get(index) and returns null on every path. Every variant value runs the same read, so the
 * variant changes nothing observable.
 */
package ui.wheel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemLookup implements Function1 {
    public final int variant;
    public final List items;

    public IndexedItemLookup(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Any Number is accepted and truncated by intValue; an index outside the list makes get
        // throw IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        switch (variant) {
            case 0:
                this.items.get(intValue);
                return null;
            case 1:
                this.items.get(intValue);
                return null;
            case 2:
                this.items.get(intValue);
                return null;
            case 3:
                this.items.get(intValue);
                return null;
            case 4:
                this.items.get(intValue);
                return null;
            case 5:
                this.items.get(intValue);
                return null;
            case 6:
                this.items.get(intValue);
                return null;
            case 7:
                this.items.get(intValue);
                return null;
            default:
                this.items.get(intValue);
                return null;
        }
    }
}
