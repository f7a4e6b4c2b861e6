/*
 * Binds each feature constant to a hyphenated string identifier exposed by getIdentifier();
 * constant names and identifiers differ.
 */
package com.galdavex.android.dto.config;

public enum GrowthBookFeature {

    ONBOARDING_TO_SURVEY("apps-pq-onboarding-flow-to-survey"),
    PQ_MINI_REWARD("apps-onboarding-micro-reward-bonus"),
    ;

    private final String identifier;

    GrowthBookFeature(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }
}
