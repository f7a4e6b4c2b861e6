package com.galdavex.android.events;

import com.galdavex.android.analytics.AnalyticsDispatcher;
import com.galdavex.android.analytics.AnalyticsEvent;

import functions.Action;

import runtime.Unit;

public final class TrackEventAction implements Action {
    public final MessageEvent $event;
    public final EventsViewModel this$0;

    public TrackEventAction(EventsViewModel eventsViewModel, MessageEvent messageEvent) {
        this.$event = messageEvent;
        this.this$0 = eventsViewModel;
    }

    @Override
    public final Object invoke() {
        // Sends the message's subtitle with the fixed code 19 on every invoke; repeated calls
        // dispatch repeated events.
        AnalyticsDispatcher.dispatchEvent(this.this$0.analyticsManager, new AnalyticsEvent(this.$event.mainText, 19));
        return Unit.INSTANCE;
    }
}
