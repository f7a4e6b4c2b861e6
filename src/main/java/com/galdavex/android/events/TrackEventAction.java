package com.galdavex.android.events;

import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.analytics.PredefinedEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a message event and its view model in a no-argument action that sends one analytics event
 * built from the message's main text.
 */
public final class TrackEventAction implements Function0 {
    public final MessageEvent $event;
    public final EventsViewModel this$0;

    public TrackEventAction(EventsViewModel eventsViewModel, MessageEvent messageEvent) {
        this.$event = messageEvent;
        this.this$0 = eventsViewModel;
    }

    @Override
    public final Object invoke() {
        // The analytics manager is read from the view model at call time. The message text is read
        // only when the action runs.
        AnalyticsManager.dispatchEvent(this.this$0.getAnalyticsManager(), new PredefinedEvents(this.$event.getMainText(), 19));
        return Unit.INSTANCE;
    }

    /** The message button's tap (EventFactory.getEventButton's call): the event above. */
    public final void track(AirbridgeEvent event, EventSource eventSource) {
        // Both arguments are ignored, so each call dispatches the same event as invoke.
        invoke();
    }
}
