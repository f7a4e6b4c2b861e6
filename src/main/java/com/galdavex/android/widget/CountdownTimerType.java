/*
 * Two plain constants, LUCKY_DRAW and STREAK, with no fields or methods.
 */
package com.galdavex.android.widget;

public enum CountdownTimerType {
    LUCKY_DRAW, STREAK
}
