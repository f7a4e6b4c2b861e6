/*
 * Builds, once when the class loads, a table indexed by StreakStatus ordinal whose entries are the
 * labels 1 to 10 matched by switches on a status. Any entry never assigned reads 0. The
 * StreakStatus.Companion reads inside each try do not affect the table.
 */
package com.galdavex.android.ui.main.streak;

import com.galdavex.android.dto.streak.StreakStatus;

// Switch table from StreakStatus positions to case labels.
public abstract class StreakStatusMapping {
    public static final int[] $SwitchMap$com$galdavex$android$dto$streak$StreakStatus;

    static {
        // The length follows the number of StreakStatus values, so the table has one slot per
        // status.
        int[] ordinals = new int[StreakStatus.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError in one leaves only that slot
        // at 0 and the others still filled.
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            // Ordinals 2 and 3 are filled out of order: ordinal 3 gets label 3 and ordinal 2 gets
            // label 4, so a status at ordinal 2 reaches the fourth case, while every other ordinal
            // n gets n + 1.
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            StreakStatus.Companion companion = StreakStatus.Companion;
            ordinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all slots are written.
        $SwitchMap$com$galdavex$android$dto$streak$StreakStatus = ordinals;
    }
}
