/*
 * Declares an empty interface with no members for implementers to provide.
 */
package com.galdavex.android.activity;

public interface ActivityHost {
}
