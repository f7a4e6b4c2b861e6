/*
 * Provides the profile_questionnaire_started analytics event, created once when the class loads
 * and kept in instance with null extras. Equality depends only on the runtime class, so it agrees
 * with the constant hash code; toString reports ProfileQuestionnaireStarted, not the snake_case
 * event name.
 */
package com.galdavex.android.analytics;

import android.os.Bundle;

public final class ProfileQuestionnaireStartedEvent extends AnalyticsEvent2 {
    public static final ProfileQuestionnaireStartedEvent instance;

    static {
        ProfileQuestionnaireStartedEvent profileQuestionnaireStartedEvent = new ProfileQuestionnaireStartedEvent("profile_questionnaire_started", null);
        instance = profileQuestionnaireStartedEvent;
    }

    public ProfileQuestionnaireStartedEvent(String str, Bundle bundle) {
        super(str, bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ProfileQuestionnaireStartedEvent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1125459759;
    }

    @Override
    public final String toString() {
        return "ProfileQuestionnaireStarted";
    }
}
