/*
 * Exposes the user_source_viewed analytics event through a static instance built with a null
 * Bundle. Equality is class-based, with a fixed hash code to match, and toString yields
 * UserSourceViewed instead of the event name.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class UserSourceViewedEvent extends AnalyticsEvent2 {
    public static final UserSourceViewedEvent instance;

    static {
        UserSourceViewedEvent userSourceViewedEvent = new UserSourceViewedEvent("user_source_viewed", null);
        instance = userSourceViewedEvent;
    }

    public UserSourceViewedEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof UserSourceViewedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1209149470;
    }

    @Override
    public final String toString() {
        return "UserSourceViewed";
    }
}
