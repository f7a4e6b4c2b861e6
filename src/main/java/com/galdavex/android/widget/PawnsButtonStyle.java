/*
 * Lists the two button styles, REGULAR and DESTRUCTIVE.
 */
package com.galdavex.android.widget;

public enum PawnsButtonStyle {
    REGULAR,
    DESTRUCTIVE
}
