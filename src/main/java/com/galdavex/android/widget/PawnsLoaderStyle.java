/*
 * Lists the two loader styles, PRIMARY and BLACK.
 */
package com.galdavex.android.widget;

public enum PawnsLoaderStyle {
    PRIMARY,
    BLACK
}
