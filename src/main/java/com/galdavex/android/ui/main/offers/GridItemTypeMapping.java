/*
 * Static lookup table filled once at class initialization: positions 2, 4 and 5 hold 1, 2 and 3,
 * and every other position keeps the default 0.
 */
package com.galdavex.android.ui.main.offers;

import com.galdavex.android.dto.grid.GridItemType;

public abstract class GridItemTypeMapping {
    // Indexed by GridItemType ordinal, gives the branch used in switches over the type.
    public static final int[] $SwitchMap$com$galdavex$android$dto$grid$GridItemType;

    static {
        // Sized from values(), so the table has one slot for each constant present at run time.
        int[] is = new int[GridItemType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError in one still lets the others be
        // written.
        try {
            GridItemType.Companion companion = GridItemType.Companion;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GridItemType.Companion companion = GridItemType.Companion;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GridItemType.Companion companion = GridItemType.Companion;
            is[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galdavex$android$dto$grid$GridItemType = is;
    }
}
