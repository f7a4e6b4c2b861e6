/*
 * Builds, once at class load, an int array indexed by ShareTarget ordinal that the share grid
 * switches on. Ordinals 0 through 10 get the values 1 through 11, so for those ordinals the grid's
 * case number is the ordinal plus one. Any later ordinal keeps the default 0, which the grid
 * treats as unknown. Each store sits in its own try block that swallows NoSuchFieldError, so a
 * failure on one entry leaves that entry at 0 and the rest are still filled.
 */
package com.galdavex.android.dialog.sharekit;

import com.galdavex.android.dto.ShareTarget;

// Maps ShareTarget ordinals to the case numbers used by the share grid.
public abstract class ShareTargetOrdinalMap {
    /**
     * Its length equals the number of ShareTarget constants, so any ordinal is a valid index;
     * entries not assigned below read 0.
     */
    public static final int[] $SwitchMap$com$galdavex$android$dto$ShareTarget;

    static {
        int[] iArr = new int[ShareTarget.values().length];
        try {
            // Each try reads ShareTarget.Companion before its store; if that raises
            // NoSuchFieldError, the entry stays 0 and the grid logs that target as unknown.
            ShareTarget.Companion companion = ShareTarget.Companion;
            // Example: ordinal 0 stores 1, which the grid's case 1 draws as the Messages item.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            iArr[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareTarget.Companion companion = ShareTarget.Companion;
            // Ordinal 10 stores 11, the grid's More case.
            iArr[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after every entry has been attempted.
        $SwitchMap$com$galdavex$android$dto$ShareTarget = iArr;
    }
}
