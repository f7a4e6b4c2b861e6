/*
 * Four shortcut closing modes, from BUTTON and ON_OPEN to BOTH or NONE.
 */
package com.galdavex.android.dto.shortcuts;

public enum ShortcutCloseType {
    BUTTON,
    ON_OPEN,
    BOTH,
    NONE
}
