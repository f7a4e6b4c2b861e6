/*
 * Builds, at class initialization, a table indexed by RewardsTab ordinal that maps ordinal 0 to 1
 * and ordinal 1 to 2.
 */
package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.dto.rewards.RewardsTab;
import com.galdavex.android.dto.wins.WinType;

public abstract class RewardsTabWhenMappings {
    public static final int[] $SwitchMap$com$galdavex$android$dto$rewards$RewardsTab;

    static {
        // Sized from RewardsTab.values(), so any ordinal from 2 up reads 0.
        int[] iArr = new int[RewardsTab.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            RewardsTab tab = RewardsTab.WINS;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // This WinType table's slot order differs from its value order: ordinal 3 gets 1, ordinal
        // 1 gets 2, ordinal 0 gets 3 and ordinal 2 gets 4.
        int[] winTypeArr = new int[WinType.values().length];
        try {
            winTypeArr[3] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            WinType.Companion companion = WinType.Companion;
            winTypeArr[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            WinType.Companion companion = WinType.Companion;
            winTypeArr[0] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            WinType.Companion companion = WinType.Companion;
            winTypeArr[2] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        // The field holds the RewardsTab table; the WinType table above is built but not stored.
        $SwitchMap$com$galdavex$android$dto$rewards$RewardsTab = iArr;
    }
}
