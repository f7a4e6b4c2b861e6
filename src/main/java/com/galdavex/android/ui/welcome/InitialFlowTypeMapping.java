/*
 * Builds a lookup table indexed by InitialFlowType constant position, sized to the number of
 * constants. Positions 0, 1 and 2 get 1, 2 and 3, and any later position stays 0.
 */
package com.galdavex.android.ui.welcome;

import com.galdavex.android.dto.InitialFlowType;

public abstract class InitialFlowTypeMapping {
    public static final int[] $SwitchMap$com$galdavex$android$dto$InitialFlowType;

    static {
        int[] iArr = new int[InitialFlowType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$galdavex$android$dto$InitialFlowType = iArr;
    }
}
