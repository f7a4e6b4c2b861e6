/*
 * Base type pairing an event name with a Bundle of extras, both fixed at construction and exposed
 * through getters. Its static Companion is a TrackedEventCompanion created when the class loads.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public abstract class BundleEvent {
    public static final TrackedEventCompanion Companion;
    public final String name;
    public final Bundle extras;

    static {
        TrackedEventCompanion trackedEventCompanion = new TrackedEventCompanion();
        Companion = trackedEventCompanion;
    }

    public BundleEvent(String str, Bundle bundle) {
        this.name = str;
        this.extras = bundle;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final String getName() {
        return this.name;
    }
}
