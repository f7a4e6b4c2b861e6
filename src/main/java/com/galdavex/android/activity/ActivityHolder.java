/*
 * Wraps a single MainActivity reference in an immutable holder.
 */
package com.galdavex.android.activity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity_) {
        this.activity = activity_;
    }
}
