/*
 * Reads the system display's pixel width and height once, in the static initializer. Every later
 * read returns the values taken at class load, even if the display changes.
 */
package com.galdavex.android.utils;

import android.content.res.Resources;

public abstract class ScreenSize {
    public static final int screenWidth;
    public static final int screenHeight;

    static {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}
