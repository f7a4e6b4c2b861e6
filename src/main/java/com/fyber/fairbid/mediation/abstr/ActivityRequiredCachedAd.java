/*
 * Shows a cached ad that needs an Activity, holding the display back until one is in the
 * foreground. show() uses the provider's current foreground activity right away if there is one.
 * If there is none, it marks the AdDisplay as waiting, subscribes to the display event stream so a
 * timeout result detaches it, and registers itself as a foreground-activity listener. When an
 * activity appears, onForegroundActivityChanged unregisters, runs the optional show callback,
 * clears the waiting flag and calls the subclass's show(Activity).
 */
package com.fyber.fairbid.mediation.abstr;

import android.app.Activity;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.ForegroundActivityChangedListener;
import com.fyber.fairbid.EventStreamBinder;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ActivityRequiredCachedAd implements CachedAd, ForegroundActivityChangedListener {
    public final AdDisplay adDisplay;
    public final ActivityProvider activityProvider;
    public final ScheduledExecutorService executor;
    /**
     * An optional hook that receives the AdDisplay just before show(Activity) runs. It is set by
     * show(Function1), can stay null, and is kept for a deferred show as well.
     */
    public Function1<? super AdDisplay, Unit> onShowCallback;

    public ActivityRequiredCachedAd(AdDisplay adDisplay, ActivityProvider activityProvider, ScheduledExecutorService executor) {
        this.adDisplay = adDisplay;
        this.activityProvider = activityProvider;
        this.executor = executor;
    }

    /**
     * Only a TIMEOUT error detaches the listener; a success or any other error type leaves it
     * registered. A null error gives a null type, which is not equal to TIMEOUT.
     */
    public static final void onDisplayResult(ActivityRequiredCachedAd activityRequiredCachedAd, DisplayResult displayResult) {
        DisplayResult.Error error = displayResult.getError();
        if ((error != null ? error.getErrorType() : null) == DisplayResult.ErrorType.TIMEOUT) {
            activityRequiredCachedAd.activityProvider.removeOnForegroundActivityChangedListener(activityRequiredCachedAd);
        }
    }

    public final ActivityProvider getActivityProvider() {
        return this.activityProvider;
    }

    public final AdDisplay getAdDisplay() {
        return this.adDisplay;
    }

    public final ScheduledExecutorService getExecutor() {
        return this.executor;
    }

    @Override
    public void onForegroundActivityChanged(ActivityProvider source, Activity activity) {
        // A null activity means there is still nothing in the foreground, so the ad keeps waiting
        // and stays registered.
        if (activity != null) {
            // Unregistering before showing keeps a later activity change from showing the same ad
            // again.
            source.removeOnForegroundActivityChangedListener(this);
            Function1<? super AdDisplay, Unit> callback = this.onShowCallback;
            if (callback != null) {
                callback.invoke(this.adDisplay);
            }
            this.adDisplay.setWaitingForActivity(false);
            show(activity);
        }
    }

    /**
     * Subclasses do the actual display here, and always receive a non-null activity.
     */
    public abstract void show(Activity activity);

    @Override
    public AdDisplay show() {
        AdDisplay adDisplay = this.adDisplay;
        Activity foregroundActivity = this.activityProvider.getForegroundActivity();
        if (foregroundActivity != null) {
            Function1<? super AdDisplay, Unit> callback = this.onShowCallback;
            if (callback != null) {
                callback.invoke(this.adDisplay);
            }
            show(foregroundActivity);
        } else {
            // With no foreground activity, the returned AdDisplay is flagged as waiting and the
            // actual display is left to onForegroundActivityChanged.
            adDisplay.setWaitingForActivity(true);
            // stop waiting for an activity once the display times out
            EventStreamBinder.addListener(adDisplay.displayEventStream, this.executor,
                    (EventStream.EventListener<DisplayResult>) displayResult -> onDisplayResult(this, displayResult));
            // This is registered after the timeout listener, so a timeout can remove it; otherwise
            // the first non-null foreground activity triggers the show.
            this.activityProvider.addOnForegroundActivityChangedListener(this);
        }
        return adDisplay;
    }

    /**
     * The callback is stored on the instance, so it also applies to a deferred show, and a later
     * call replaces it.
     */
    public final AdDisplay show(Function1<? super AdDisplay, Unit> callback) {
        this.onShowCallback = callback;
        return show();
    }
}
