package app.usage;

import android.app.usage.UsageEvents;

import java.util.Iterator;

/**
 * One event is kept ahead so hasNext can answer without consuming anything.
 */
public final class UsageEventIterator implements Iterator {
    public InterruptiveUsageEvent nextItem;
    public final UsageEvents events;

    public UsageEventIterator(UsageEvents usageEvents) {
        this.events = usageEvents;
        this.nextItem = findNextEvent();
    }

    public final InterruptiveUsageEvent findNextEvent() {
        InterruptiveUsageEvent result = null;

        while (result == null && this.events.hasNextEvent()) {
            // A fresh Event each pass, since getNextEvent fills the object it is given.
            UsageEvents.Event event = new UsageEvents.Event();
            this.events.getNextEvent(event);
            String packageName = event.getPackageName();
            // Only type 12 events whose package passes EditPayoneerState.isLoadingData are kept;
            // others are skipped.
            if (event.getEventType() == 12 && EditPayoneerState.isLoadingData(packageName)) {
                result = new InterruptiveUsageEvent(event.getPackageName(), event.getTimeStamp());
            }
        }
        return result;
    }

    @Override
    public final boolean hasNext() {
        return this.nextItem != null;
    }

    @Override
    public final Object next() {
        InterruptiveUsageEvent event = this.nextItem;
        if (event == null) {
            // Returns null when exhausted instead of throwing.
            return null;
        }
        this.nextItem = findNextEvent();
        return event;
    }
}
