/*
 * Provides the profile_questionnaire_completed analytics event as a static singleton whose extras
 * are null. Because equals checks only the class and hashCode is a constant, a second object made
 * through the public constructor with a different name still equals instance; toString returns the
 * class-style label.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class ProfileQuestionnaireCompletedEvent extends AnalyticsEvent2 {
    public static final ProfileQuestionnaireCompletedEvent instance;

    static {
        ProfileQuestionnaireCompletedEvent profileQuestionnaireCompletedEvent = new ProfileQuestionnaireCompletedEvent("profile_questionnaire_completed", null);
        instance = profileQuestionnaireCompletedEvent;
    }

    public ProfileQuestionnaireCompletedEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ProfileQuestionnaireCompletedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -39065223;
    }

    @Override
    public final String toString() {
        return "ProfileQuestionnaireCompleted";
    }
}
