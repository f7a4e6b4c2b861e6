/*
 * Base type for analytics events that carries an event name and a possibly null Bundle of extras,
 * both set once in the constructor and exposed through getters. A shared Companion is created when
 * the class loads.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public abstract class AnalyticsEvent2 {
    public static final AnalyticsEventCompanion Companion;
    public final String name;
    public final Bundle extras;

    static {
        AnalyticsEventCompanion analyticsEventCompanion = new AnalyticsEventCompanion();
        Companion = analyticsEventCompanion;
    }

    public AnalyticsEvent2(String str, Bundle bundle) {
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
