/*
 * Builds, once at class load, a table indexed by BalanceType ordinal whose values are switch
 * branch numbers starting at 1.
 */
package com.galdavex.android.ui.main.balance;

import com.galdavex.android.dto.balance.BalanceType;

// Maps balance type ordinals to the branches of a switch.
public abstract class BalanceWhenMappings {
    public static final int[] $SwitchMap$com$galdavex$android$dto$balance$BalanceType;

    static {
        // The table is sized from values(), so every ordinal is a valid index, and any entry left
        // at 0 matches no numbered branch.
        int[] mapping = new int[BalanceType.values().length];
        try {
            BalanceType.Companion companion = BalanceType.Companion;
            // Each entry is set inside its own try block, so a NoSuchFieldError leaves only that
            // entry at 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BalanceType.Companion companion = BalanceType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galdavex$android$dto$balance$BalanceType = mapping;
    }
}
