/*
 * Declares a final class with no fields or methods, which cannot be subclassed.
 */
package com.galdavex.android.activity;

public final class ActivityUtils {
}
