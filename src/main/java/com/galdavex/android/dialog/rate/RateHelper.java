/*
 * Final class declaring no members; only the default constructor exists.
 */
package com.galdavex.android.dialog.rate;

public final class RateHelper {
}
