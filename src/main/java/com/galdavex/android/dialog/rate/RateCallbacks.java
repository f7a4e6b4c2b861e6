/*
 * Empty interface; the rate sheet casts its component to it before injection.
 */
package com.galdavex.android.dialog.rate;

public interface RateCallbacks {
}
