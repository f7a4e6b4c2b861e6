package com.galdavex.android.events;

import com.galdavex.android.dto.Tab;

/**
 * Builds a table, once at class load, that turns Tab ordinals into switch case numbers.
 */
public abstract class TabIndexMapping {
    // Maps Tab ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$galdavex$android$dto$Tab;

    static {
        // The table is sized to the number of Tab constants and needs at least five, or the writes
        // below go out of bounds. Ordinal n maps to n+1, and any ordinal above 4 stays 0.
        int[] mapping = new int[Tab.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galdavex$android$dto$Tab = mapping;
    }
}
