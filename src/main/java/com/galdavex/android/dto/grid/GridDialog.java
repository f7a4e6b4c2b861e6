/*
 * Maps each grid dialog to a string key.
 */
package com.galdavex.android.dto.grid;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GridDialog {
    BALANCE("balance"),
    STREAK_SHARE("streak-share");

    public static final EnumEntries<GridDialog> entries = EnumEntriesKt.enumEntries(values());
    private final String dialog;

    /**
     * Keys are lowercase and hyphenated; for example, STREAK_SHARE maps to "streak-share".
     */
    private GridDialog(String dialog) {
        this.dialog = dialog;
    }

    public final String getDialog() {
        return this.dialog;
    }
}
