/*
 * Implements many single-callback interfaces in one class. Each instance keeps one target object
 * and an _order code, and each callback casts the target, and often its argument, to the type it
 * expects before forwarding or doing the work. Callbacks with a switch pick their branch by _order
 * (8 in onComplete with an error, 9 in accept, 4 to 6 in execute, 13 and 14 in invoke, 1 in then)
 * and send every other code to a default branch. The remaining callbacks ignore _order. Pairing a
 * code with a target of another type fails with ClassCastException at the cast.
 */
package tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.media3.common.PlaybackException;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.tapjoy.TJCacheListener;
import com.tapjoy.TJPlacementRequestListener;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.TapjoyConnectCore;
import com.tapjoy.internal.d1_2;

import handlers.SaveClickHandler;

import work.GeneralErrorDialogContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import triggers.AvatarState;

import events.EditPayoneerState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import navigation.EditPayoneerNavDestination;

import ui.StoriesState;

import app.tracking.DebugLogger;
import app.tracking.DimensionKeys;
import app.tracking.EventBuffer;
import app.tracking.TimedPairListener;

import app.TypedHolder;

import campaigns.AirbridgeDeeplinkCallback;

import responses.QuestsLotterySyndicateCreator;

import codec.AvatarViewModel;
import codec.GemsUpdateAction;
import codec.QualificationUiState;

import timing.SdkState;

import sync.TextureSink;

import util3.Consumer2;

import executor.BitmapTarget;

import v4.Event;
import v4.Session2;
import v4.Task2;

import persistence.EventStore;
import persistence.EventStoreOwner;
import persistence.MetricsStore;

import firebase.TaskCallable;

import ui.ContextualTriggerHolder;

import health.DroppedEventsCounter;

import uploader.EventStoreHolder;

import filters.DropFilter;

public final class MultiDispatchHandler implements TJTaskHandler, Continuation, TJCacheListener, EditPayoneerNavDestination, SettableFuture.Listener, SaveClickHandler, TimedPairListener, TextureSink, Consumer2, QualificationUiState {
    /**
     * Selects the branch in switched callbacks; fixed to 12 or 15 by two constructors, and taken
     * from the caller otherwise.
     */
    public final int _order;
    public final Object target;

    /**
     * The long argument only selects this overload and is not stored; 12 matches no case, so
     * switched callbacks would take their default branch.
     */
    public MultiDispatchHandler(BitmapTarget target, long marker) {
        super();
        this._order = 12;
        this.target = target;
    }

    public MultiDispatchHandler(Object target, int kind) {
        super();
        this._order = kind;
        this.target = target;
    }

    public MultiDispatchHandler(Event eventTime, Object target, int kind) {
        super();
        this._order = kind;
        this.target = target;
    }

    /**
     * Fixed code 15 matches no case either; the Event and the long only choose this overload.
     */
    public MultiDispatchHandler(Event eventTime, Object target, long marker) {
        super();
        this._order = 15;
        this.target = target;
    }

    @Override
    public final int score(Object candidate) {
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2)this.target;
        AvatarViewModel info = (AvatarViewModel)candidate;
        // A candidate whose type equals neither format.n nor the type GemsUpdateAction.typeOf
        // gives for the format scores 0 without the support checks running.
        if(!info.type.equals(format.n) && !info.type.equals(GemsUpdateAction.typeOf(format))) {
            return 0;
        }
        // With a matching type, the score is 1 only if isSupported, called with false, and
        // isCompatible both accept the format.
        return info.isSupported(format, false) && info.isCompatible(format) ? 1 : 0;
    }

    /**
     * Hands the completed result, cast to String, to TapjoyConnectCore.a; _order is not consulted.
     */
    @Override
    public final void onComplete(Object result) {
        ((TapjoyConnectCore)this.target).a(((String)result));
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch(this._order) {
            // Code 8 passes the list result and the error to the static AdapterStatusRepository.a;
            // every other code passes a DisplayResult to AdDisplay.a on the target.
            case 8: {
                AdapterStatusRepository.a(((AdapterStatusRepository)this.target), ((List)result), error);
                return;
            }
            default: {
                ((AdDisplay)this.target).a(((DisplayResult)result), error);
            }
        }
    }

    @Override
    public final void accept(Object value) {
        switch(this._order) {
            case 9: {
                ContextualTriggerHolder holder = (ContextualTriggerHolder)this.target;
                QuestsLotterySyndicateCreator response = (QuestsLotterySyndicateCreator)value;
                // Throws NullPointerException here if the target is null, before any work.
                holder.getClass();
                // A set, so triggers in several campaigns that share an event name add it once,
                // and empty names are skipped.
                HashSet eventNames = new HashSet();
                Iterator campaigns = response.getItems().iterator();
                while(campaigns.hasNext()) {
                    Object campaign = campaigns.next();
                    for(AvatarState trigger: (Iterable<AvatarState>)((AirbridgeDeeplinkCallback)campaign).getTriggers()) {
                        if(!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            eventNames.add(trigger.getEvent().getName());
                        }
                    }
                }

                // Logs when the set holds more than 50 names, e.g. at 51 but not at 50.
                if(eventNames.size() > 50) {
                    StoriesState.logInfo("Too many contextual triggers defined - limiting to 50");
                }

                StoriesState.logDebug("Updating contextual triggers for the following analytics events: " + eventNames);
                holder.eventSink.setEvents(eventNames);
                return;
            }
            default: {
                okhttp3.internal.connection.b_2 deviceState = (okhttp3.internal.connection.b_2)this.target;
                QuestsLotterySyndicateCreator response = (QuestsLotterySyndicateCreator)value;
                TypedHolder flags = (TypedHolder)deviceState.d;
                // Returns at once while a is true, which this method sets after seeing a test
                // campaign, so later responses are not examined.
                if(deviceState.a) {
                    return;
                }

                // While b is set, each call raises c; e.g. c at 4 becomes 5, which clears b and
                // saves fresh_install as false, so later calls skip this block.
                if(deviceState.b) {
                    ++deviceState.c;
                    if(deviceState.c >= 5) {
                        deviceState.b = false;
                        flags.saveFlag("fresh_install", false);
                    }
                }

                // Returns with no change when no campaign is a test; the first campaign whose
                // isTest is true breaks out to mark the device.
                Iterator campaigns = response.getItems().iterator();
                while(true) {
                    if(!campaigns.hasNext()) {
                        return;
                    }

                    if(((AirbridgeDeeplinkCallback)campaigns.next()).isTest()) {
                        break;
                    }
                }

                deviceState.a = true;
                flags.saveFlag("test_device", true);
                StoriesState.logInfo("Setting this device as a test device");
            }
        }
    }

    /**
     * Passes the loaded bitmap straight to the BitmapTarget given to the constructor.
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        ((BitmapTarget)this.target).setBitmap(bitmap);
    }

    @Override
    public final void onAnrDetected(Pair pair, long durationMs) {
        DimensionKeys keys = (DimensionKeys)this.target;
        EventBuffer buffer = keys.eventBuffer;
        // A null pair is dropped without any logging or tracking.
        if(pair != null) {
            try {
                // Milliseconds to seconds, e.g. 2500 becomes 2.5.
                float duration = durationMs / 1000.0F;
                // Rounds the session time to three decimals by formatting and reparsing, e.g.
                // 12.34567 becomes 12.346; Locale.ENGLISH keeps a dot as decimal separator so
                // parseFloat can read it in any device locale.
                float sessionTime = Float.parseFloat(String.format(Locale.ENGLISH, "%.3f", Float.valueOf(SdkState.timeSince(DimensionKeys.sessionStart))));
                // Throws JSONException when the array has no first object; the outer catch prints
                // it, so nothing is recorded.
                JSONObject stackTrace = ((JSONArray)pair.first).getJSONObject(0);
                String topOfStack = (String)pair.second;
                // ANRs whose stack trace points into the SDK's own classes are handled separately
                if(stackTrace.toString().contains("com.uxcam.internals")) {
                    // Such ANRs go only to DebugLogger, with the duration as a string, and are
                    // neither tracked nor added to anrEvents.
                    HashMap details = new HashMap();
                    details.put("duration", String.valueOf(duration));
                    details.put("stacktrace", stackTrace.toString());
                    DebugLogger.logEvent("ANR", details);
                    return;
                }

                // This is the buffer length before the ANR is appended, so the first recorded ANR
                // gets number 0 and the second gets 1.
                int anrNumber = buffer.anrEvents.length();
                HashMap params = new HashMap();
                params.put("duration", duration);
                params.put("screen", buffer.currentScreen());
                params.put("topOfStack", topOfStack);
                params.put("timeStamp", System.currentTimeMillis());
                params.put("anrNumber", anrNumber);
                keys.tracker.track("ANR", sessionTime, params);
                try {
                    JSONObject event = new JSONObject();
                    event.put("duration", duration);
                    event.put("stacktrace", stackTrace);
                    event.put("screen", buffer.currentScreen());
                    event.put("topOfStack", topOfStack);
                    event.put("timeStamp", System.currentTimeMillis());
                    event.put("anrNumber", anrNumber);
                    // The stored entry repeats the tracked fields plus the full stack trace
                    // object.
                    buffer.anrEvents.put(event);
                    return;
                }
                catch(JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            catch(JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Object execute() {
        int kind = this._order;
        Object owner = this.target;
        switch(kind) {
            case 4: {
                // Reads every row of log_event_dropped inside a transaction; the store, the counts
                // map and metricsBuilder go to the c_2 cursor callback, whose result is returned.
                EventStore store = (EventStore)(MetricsStore)owner;
                store.getClass();
                int defaultCount = DroppedEventsCounter.defaultCount;
                com.fyber.a_2 metricsBuilder = new com.fyber.a_2(10, false);
                metricsBuilder.b = null;
                metricsBuilder.c = new ArrayList();
                metricsBuilder.d = null;
                metricsBuilder.e = "";
                HashMap counts = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                DroppedEventsCounter result;
                try {
                    result = (DroppedEventsCounter)EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.credentials.playservices.c_2(store, counts, metricsBuilder, 11));
                    // Marked successful only when the query completes; otherwise endTransaction in
                    // the finally rolls the transaction back.
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }

                return result;
            }
            case 5: {
                EventStore store = (EventStore)(EventStoreOwner)owner;
                // Selects events older than the configured maximum age: e.g. a time of 1,000,000
                // ms with maxAgeMs 600,000 gives cutoff 400,000, and any event stamped below it is
                // removed.
                long cutoff = store.clock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] selectionArgs = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        // Each row is one transport's count of expiring events, recorded as
                        // dropped with reason MESSAGE_TOO_OLD before the rows are deleted.
                        while(cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                        }
                    }
                    finally {
                        cursor.close();
                    }

                    // Uses the same cutoff and the same transaction as the count, so the recorded
                    // drops and the deleted rows cover one set of events; the number deleted is
                    // returned.
                    deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }

                return deleted;
            }
            case 6: {
                EventStore store = (EventStore)((EventStoreHolder)owner).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms with the
                    // current clock time happen in one transaction, so either both apply or
                    // neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    // Returning inside try still runs the finally, which commits because the
                    // transaction was marked successful.
                    return null;
                }
                finally {
                    database.endTransaction();
                }
            }
            default: {
                GeneralErrorDialogContent work = (GeneralErrorDialogContent)owner;
                // Each event matched by DropFilter(18) is handed to the uploader's W method with 1
                // and false, one call per event.
                for(EditPayoneerState event: (Iterable<EditPayoneerState>)((EventStore)(EventStoreOwner)work.store).query(new DropFilter(18))) {
                    ((io.ktor.client.plugins.api.c_2)work.uploader).W(event, 1, false);
                }

                return null;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch(this._order) {
            // Code 13 stores the target error on the session, replacing any earlier one.
            case 13: {
                PlaybackException error = (PlaybackException)this.target;
                ((Session2)(Task2)listener).playbackException = error;
                return;
            }
            case 14: {
                androidx.media3.exoplayer.f_2 counters = (androidx.media3.exoplayer.f_2)this.target;
                Session2 session = (Session2)(Task2)listener;
                // Code 14 adds the target's g and e counters to the session's running totals
                // rather than replacing them.
                session.droppedFrames += counters.g;
                session.playedFrames += counters.e;
                return;
            }
            // Any other code only null-checks the listener.
            default: {
                ((Task2)listener).getClass();
            }
        }
    }

    @Override
    public final void onCachingComplete(int result) {
        // Forwards the caching result code, with the target listener, to the static d1_2.a.
        d1_2.a(((TJPlacementRequestListener)this.target), result);
    }

    @Override
    public final Object then(Task task) {
        switch(this._order) {
            // Code 1 counts the target latch down, releasing threads waiting on it once it reaches
            // zero, and returns null whatever the task's outcome.
            case 1: {
                ((CountDownLatch)this.target).countDown();
                return null;
            }
            default: {
                // Other codes ignore the finished task and return the Task produced by the
                // target's call.
                return (Task)((TaskCallable)this.target).call();
            }
        }
    }
}
