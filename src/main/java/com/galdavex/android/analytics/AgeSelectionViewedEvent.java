/*
 * Defines a singleton analytics event named age_selection_viewed with no extras, exposed through
 * instance. Equality holds for any AgeSelectionViewedEvent, matching the fixed hash code, so
 * separately constructed objects compare equal even with other names or bundles.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class AgeSelectionViewedEvent extends AnalyticsEvent2 {
    public static final AgeSelectionViewedEvent instance;

    static {
        AgeSelectionViewedEvent ageSelectionViewedEvent = new AgeSelectionViewedEvent("age_selection_viewed", null);
        instance = ageSelectionViewedEvent;
    }

    public AgeSelectionViewedEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AgeSelectionViewedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -309795799;
    }

    @Override
    public final String toString() {
        return "AgeSelectionViewed";
    }
}
