/*
 * Holds a nested Type enum with one constant and no methods.
 */
package com.galdavex.android.utils;

public class VibrationUtils {
    public enum Type {
        BARELY_NOTICEABLE
    }
}
