/*
 * Defines a singleton analytics event named offers_available_empty, with null extras, held in
 * instance. Any two AnalyticsEvent objects are equal and share one constant hash code, whatever
 * name or bundle they were built with.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class AnalyticsEvent extends AnalyticsEvent2 {
    public static final AnalyticsEvent instance;

    static {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("offers_available_empty", null);
        instance = analyticsEvent;
    }

    public AnalyticsEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AnalyticsEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1518565363;
    }

    @Override
    public final String toString() {
        return "OffersAvailableEmpty";
    }
}
