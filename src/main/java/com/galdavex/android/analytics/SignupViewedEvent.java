/*
 * Defines the signup_viewed analytics event as a singleton with no extras. Any two
 * SignupViewedEvent objects compare equal and hash alike, whatever name or bundle was passed to
 * the constructor.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class SignupViewedEvent extends AnalyticsEvent2 {
    public static final SignupViewedEvent instance;

    static {
        SignupViewedEvent signupViewedEvent = new SignupViewedEvent("signup_viewed", null);
        instance = signupViewedEvent;
    }

    public SignupViewedEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SignupViewedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1388151732;
    }

    @Override
    public final String toString() {
        return "SignupViewed";
    }
}
