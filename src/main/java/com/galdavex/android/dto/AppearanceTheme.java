/*
 * Three theme choices as plain constants, with no wire names or serializer.
 */
package com.galdavex.android.dto;

public enum AppearanceTheme {
    AUTO,
    DARK,
    LIGHT,
}
