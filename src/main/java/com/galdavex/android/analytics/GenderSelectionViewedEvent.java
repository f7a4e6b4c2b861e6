/*
 * Represents the gender_selection_viewed analytics event as one shared instance with null extras.
 * Its equals accepts any GenderSelectionViewedEvent regardless of name or bundle, and every object
 * returns the same constant hash code, so the two stay consistent.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class GenderSelectionViewedEvent extends AnalyticsEvent2 {
    public static final GenderSelectionViewedEvent instance;

    static {
        GenderSelectionViewedEvent genderSelectionViewedEvent = new GenderSelectionViewedEvent("gender_selection_viewed", null);
        instance = genderSelectionViewedEvent;
    }

    public GenderSelectionViewedEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof GenderSelectionViewedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -295198153;
    }

    @Override
    public final String toString() {
        return "GenderSelectionViewed";
    }
}
