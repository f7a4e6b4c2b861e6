/*
 * Fills an array, once at class load, sized to the number of GridItemType constants. Slots 2, 4
 * and 5 get case numbers 1, 2 and 3; every other slot stays 0.
 */
package com.galdavex.android.ui.main.surveys;

import com.galdavex.android.dto.grid.GridItemType;

// Ordinal-indexed lookup table used by switches over GridItemType.
public abstract class GridItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$galdavex$android$dto$grid$GridItemType;

    static {
        int[] iArr = new int[GridItemType.values().length];
        // Each store has its own try, so a NoSuchFieldError leaves only that slot at 0 while the
        // other stores still run.
        try {
            GridItemType.Companion companion = GridItemType.Companion;
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GridItemType.Companion companion = GridItemType.Companion;
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            GridItemType.Companion companion = GridItemType.Companion;
            iArr[5] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$galdavex$android$dto$grid$GridItemType = iArr;
    }
}
