package com.galdavex.android.events;

import com.galdavex.android.network.api.pawns.request.TrackableAction;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Wraps a share-image action and its view model in a one-argument callback. The callback starts a
 * coroutine that records a SHARE_IMAGE tracking call with the action's message.
 */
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
        // The value returned by trackAction is passed as the coroutine body. Launching in the view
        // model's scope ties the work to that view model's lifetime. invoke returns Unit at once
        // without waiting for the coroutine to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(eventsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, eventsViewModel.trackAction(trackableAction, message));
        return Unit.INSTANCE;
    }
}
