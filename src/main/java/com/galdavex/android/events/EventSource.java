package com.galdavex.android.events;

/**
 * Names where an event came from, and pairs each source with a readable label that getValue
 * returns.
 */
public enum EventSource {
    PUSH("Push"),
    SILENT_PUSH("Silent push"),
    STORIES("Stories"),
    SHORTCUT("Shortcut"),
    EMBEDDED_MESSAGE("Embedded message"),
    PROMO("Promo"),
    PROFILE_STATS("Profile stats item"),
    ACHIEVEMENT("Achievement"),
    STREAK("Streak"),
    QUEST("Quest"),
    SPIN_THE_WHEEL("Spin the wheel"),
    LOTTERY("Lottery"),
    MESSAGE("Deeplink message"),
    AIRBRIDGE("Airbridge"),
    AIRBRIDGE_DEFERRED("Airbridge deferred"),
    ONE_LINK("Pawns one link"),
    INTERNAL("Internal");

    /**
     * Holds the readable label, for example "Deeplink message" for MESSAGE.
     */
    private final String value;

    EventSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
