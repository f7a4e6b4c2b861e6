/*
 * Four plain constants with no fields or methods, in declared ordinal order 0 to 3.
 */
package com.galdavex.android.dto;

public enum ShortcutCloseType {
    BUTTON, ON_OPEN, BOTH, NONE
}
