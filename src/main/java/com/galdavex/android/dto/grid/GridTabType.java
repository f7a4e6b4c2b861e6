/*
 * Four constants, each carrying a fixed string; IN_PROGRESS holds "in-progress" with a hyphen, not
 * its lowercased name.
 */
package com.galdavex.android.dto.grid;

public enum GridTabType {
    SURVEYS("surveys"),
    OFFERS("offers"),
    IN_PROGRESS("in-progress"),
    UNKNOWN("unknown");

    private final String value;

    GridTabType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
