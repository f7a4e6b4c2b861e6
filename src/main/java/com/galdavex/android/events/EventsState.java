/*
 * Holds the immutable state of the events screen: whether an event is loading and whether
 * initialisation has run. copy$default builds updated copies, while equals, hashCode and toString
 * compare and print both flags.
 */
package com.galdavex.android.events;

public final class EventsState {
    public final boolean isInitTriggered;
    public final boolean isLoadingEvent;

    /**
     * The constructor takes isLoadingEvent first, which is the reverse of the field declaration
     * order.
     */
    public EventsState(boolean isLoadingEvent, boolean isInitTriggered) {
        this.isLoadingEvent = isLoadingEvent;
        this.isInitTriggered = isInitTriggered;
    }

    // Without the second mask bit, isInitTriggered is set to true.
    public static EventsState copy$default(EventsState eventsState, boolean isLoadingEvent, int mask) {
        // Mask bit 1 keeps the existing loading flag and ignores the argument. For example,
        // state(false,false) with argument true and mask 0 gives (true,true), while mask 3 returns
        // an equal copy.
        if ((mask & 1) != 0) {
            isLoadingEvent = eventsState.isLoadingEvent;
        }
        boolean isInitTriggered = (mask & 2) != 0 ? eventsState.isInitTriggered : true;
        return new EventsState(isLoadingEvent, isInitTriggered);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsState)) {
            return false;
        }
        EventsState eventsState = (EventsState) obj;
        if (this.isLoadingEvent != eventsState.isLoadingEvent) {
            return false;
        }
        return this.isInitTriggered == eventsState.isInitTriggered;
    }

    public int hashCode() {
        // The result is 31 times the loading flag's hash plus the init flag's hash. With Boolean
        // hashes 1231 for true, (true,true) gives 1231*31+1231 = 39392.
        return Boolean.hashCode(this.isInitTriggered) + (Boolean.hashCode(this.isLoadingEvent) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("State(isLoadingEvent=");
        sb.append(this.isLoadingEvent);
        sb.append(", isInitTriggered=");
        sb.append(this.isInitTriggered);
        sb.append(')');
        return sb.toString();
    }
}
