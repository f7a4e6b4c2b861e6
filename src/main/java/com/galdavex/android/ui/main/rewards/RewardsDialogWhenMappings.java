/*
 * Builds a table indexed by RewardsDialog ordinal that maps ordinal 0 to 1 and ordinal 1 to 2. The
 * array is sized from values(), so any higher ordinal reads 0.
 */
package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.dto.rewards.RewardsDialog;

public abstract class RewardsDialogWhenMappings {
    public static final int[] $SwitchMap$com$galdavex$android$dto$rewards$RewardsDialog;

    static {
        int[] iArr = new int[RewardsDialog.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$galdavex$android$dto$rewards$RewardsDialog = iArr;
    }
}
