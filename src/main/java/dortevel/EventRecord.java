/*
 * Immutable value pairing an event type with a timestamp, with equality and hashing over both
 * fields.
 */
package dortevel;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int type, long timestamp) {
        this.eventType = type;
        this.eventTimestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof EventRecord) {
                EventRecord other = (EventRecord)obj;
                return this.eventType == other.eventType
                    && this.eventTimestamp == other.eventTimestamp;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is folded into an int by XOR of its two halves, for example timestamp 2^32+5
        // gives 1^5 = 4, which is then mixed with the scaled type.
        return (this.eventType ^ 1000003) * 1000003
            ^ (int)(this.eventTimestamp ^ (this.eventTimestamp >>> 32));
    }

    @Override
    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
