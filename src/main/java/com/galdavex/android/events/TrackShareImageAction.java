package com.galdavex.android.events;

import com.galdavex.android.network.api.pawns.request.TrackableAction;

import kotlin.jvm.functions.Function1;

import runtime.Unit;

public final class TrackShareImageAction implements Function1 {
    public final ShareImageAction $action;
    public final EventsViewModel this$0;

    public TrackShareImageAction(EventsViewModel eventsViewModel, ShareImageAction shareImageAction) {
        this.$action = shareImageAction;
        this.this$0 = eventsViewModel;
    }

    @Override
    public final Object invoke(Object shareTarget) {
        EventsViewModel eventsViewModel = this.this$0;
        TrackableAction trackableAction = TrackableAction.SHARE_IMAGE;
        String message = this.$action.getMessage();
        kotlinx.coroutines.d0_2.A(androidx.lifecycle.w_2.g(eventsViewModel), null, null, new EventsViewModel$trackAction$1(eventsViewModel, trackableAction, message, null), 3);
        return Unit.INSTANCE;
    }
}
