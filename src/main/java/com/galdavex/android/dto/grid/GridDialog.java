package com.galdavex.android.dto.grid;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/**
 * Dialog kinds mapped to string keys.
 */
public enum GridDialog {
    BALANCE("balance"),
    /**
     * The key uses a hyphen, unlike the constant name, so it cannot be derived from name().
     */
    STREAK_SHARE("streak-share");

    public static final EnumEntryList<GridDialog> entries = a.a(values());
    private final String dialog;

    private GridDialog(String dialog) {
        this.dialog = dialog;
    }

    public final String getDialog() {
        return this.dialog;
    }
}
