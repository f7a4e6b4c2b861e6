/*
 * Models the onboarding_completed event as a ready-made singleton in instance, carrying no extras
 * Bundle. Identity is by class only: equals is true for any OnboardingCompletedEvent, hashCode is
 * constant, and toString gives OnboardingCompleted rather than the event name.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class OnboardingCompletedEvent extends AnalyticsEvent2 {
    public static final OnboardingCompletedEvent instance;

    static {
        OnboardingCompletedEvent onboardingCompletedEvent = new OnboardingCompletedEvent("onboarding_completed", null);
        instance = onboardingCompletedEvent;
    }

    public OnboardingCompletedEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof OnboardingCompletedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1821396744;
    }

    @Override
    public final String toString() {
        return "OnboardingCompleted";
    }
}
