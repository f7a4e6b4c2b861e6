/*
 * Two plain constants, REGULAR and DESTRUCTIVE, with no fields or methods.
 */
package com.galdavex.android.widget;

public enum PawnsButtonPrimaryStyle {
    REGULAR, DESTRUCTIVE
}
