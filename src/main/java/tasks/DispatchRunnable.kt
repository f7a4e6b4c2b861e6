/*
 * Defers one of many unrelated callbacks as a plain Runnable: the type code chooses a branch in
 * run(), and target and payload are two untyped operands that the branch casts to the types it
 * expects before calling into them. A caller must pair each type code with matching objects,
 * because nothing checks the pairing until run() executes, and a mismatch then throws
 * ClassCastException on the running thread. No branch keeps state between runs, so each task is
 * self-contained. The branches cover SDK listener calls, Crashlytics settings and non-fatal
 * events, HTTP callbacks, media metrics, work stopping, latch-guarded uploads and constraint
 * listeners, with any unmatched code falling to the final branch.
 */
package tasks

import abt.ExperimentInfo
import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.b0_2
import androidx.work.impl.constraints.controllers.a_2
import androidx.work.impl.k_2
import app.event.EventMetadata
import app.usage.EventSink
import app.usage.HttpResult
import app.util.MultiRoleHelper
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.internal.ActivityProvider
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.abt.AbtException
import com.tapjoy.TJError
import com.tapjoy.TJOfferwallDiscoverRequestListener
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyPluginAPI
import com.tapjoy.c0_2
import com.tapjoy.internal.d1_2
import com.tapjoy.internal.f2_2
import com.tapjoy.internal.s1_2
import config.ExperimentConfig
import constraints.ConstraintState
import crashreports.ReportSender
import firebase.CrashlyticsCore
import image.BitmapTarget
import inappmessaging.ExperimentUpdater
import inappmessaging.Logging
import io.mychips.offerwall.view.MCWebView
import java.util.Collections
import java.util.Date
import java.util.concurrent.CountDownLatch
import mediasource.MediaPeriodKey
import metrics.ListenerEvent
import metrics.MetricsReporter
import org.json.JSONObject
import protection.CallbackHolder
import render.DispatchTask
import render.RenderEvent
import render.RendererOwner
import sentry.MainThreadExecutor
import sentry.Result2
import sentry.ResultListener
import shared.RefPair
import shared.WorkLauncher
import transport.UploadRuntime
import worktracking.WorkTracker

/**
 * The three fields are public JVM fields that are set once and never changed, so the task can be
 * built on one thread and run on another without extra setup.
 */
class DispatchRunnable(
    @JvmField
    val type: Int,
    @JvmField
    val target: Any, @JvmField val payload: Any
) : Runnable {

    /**
     * Builds a type 7 task, which records the throwable as a non-fatal event through this
     * CrashlyticsCore's controller.
     */
    constructor(crashlyticsCore: CrashlyticsCore, throwable: Throwable) : this(7, crashlyticsCore, throwable)

    /**
     * The suppression covers the List<a_2> cast in type 28, whose element type cannot be checked
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> TapjoyPluginAPI.a(
                target as Activity,
                payload as DisplayMetrics
            )

            1 -> (target as c0_2)
                .a(payload as TJError)

            2 -> (target as c0_2)
                .a(payload as TJTaskHandler)

            // Types 3 and 4 both reach the listener held in the target's b field: 3 passes it a
            // failure and 4 a result.
            3 -> ((target as io.ktor.client.plugins.logging.d_2).b as ResultListener)
                .onError(payload as Exception)

            4 -> ((target as io.ktor.client.plugins.logging.d_2).b as ResultListener)
                .onResult(payload as Result2)

            // Type 5 runs a wrapped Runnable and passes any Throwable, Errors included, to the
            // executor's b method so that it does not escape run().
            5 -> {
                val runnable = target as Runnable
                val mainThreadExecutor = payload as MainThreadExecutor
                try {
                    runnable.run()
                } catch (throwable: Throwable) {
                    mainThreadExecutor.b(throwable)
                }
            }

            6 -> (target as CrashlyticsCore).onSettingsLoaded(
                payload as com.google.firebase.crashlytics.internal.settings.a_2
            )
            // Type 7 saves the throwable as a non-fatal event for the open session, stamped with
            // the time and thread of this run.
            7 -> {
                val crashlyticsCore = target as CrashlyticsCore
                val throwable = payload as Throwable
                // An empty metadata map means the event carries no custom keys.
                val metadata = Collections.emptyMap<String, String>()
                val controller = crashlyticsCore.controller
                // This is the thread running the task, which may not be the thread where the
                // throwable was raised.
                val thread = Thread.currentThread()
                val timestampMillis = System.currentTimeMillis()
                val captureExceptionEventHandler = controller.n
                // Nothing is recorded while the controller's handler reports that it is handling;
                // a null handler counts as idle.
                if (captureExceptionEventHandler == null || !captureExceptionEventHandler.isHandling.get()) {
                    // Integer division drops the remainder, so 12 999 ms becomes 12 s.
                    val timestampSeconds = timestampMillis / 1000L
                    val sessionId = controller.e()
                    // With no open session there is nothing to attach the event to, so the event
                    // is dropped and only a warning is logged.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val event = EventMetadata(
                            sessionId,
                            timestampSeconds,
                            metadata
                        )
                        val dialogWebviewBinding = controller.m
                        // The verbose message is built only when verbose logging is enabled for
                        // this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Persisting non-fatal event for session $sessionId", null)
                        }
                        dialogWebviewBinding.persistEvent(throwable, thread, "error", event, false)
                    }
                }
            }

            8 -> d1_2.a(
                target as f2_2,
                payload as TJOfferwallDiscoverRequestListener
            )

            9 -> s1_2.a(
                target as String,
                payload as TJSetUserIDListener
            )

            // The checks run in a fixed order: a transport error wins, then a missing body, then
            // the status code. Only a 2xx response with a parseable body reaches h, and every
            // other case goes to f.
            10 -> {
                val eventSink = target as EventSink
                val result = payload as HttpResult
                // The owner must be a CallbackHolder or the cast throws; a null callback drops the
                // result silently.
                val callback = (eventSink.owner as CallbackHolder).callback as io.privonor.protection.d_2?
                if (callback != null) {
                    val body = result.body
                    val error = result.error
                    if (error != null) {
                        callback.f(error)
                    } else if (body == null) {
                        callback.f(Exception("Empty body"))
                    } else {
                        val statusCode = result.statusCode
                        // Status 204 with body "{}" calls h, 300 or 404 yields HttpStatusException
                        // carrying the body and code, and 200 with a body that is not JSON makes
                        // the JSONObject constructor throw into f.
                        if (statusCode >= 200 && statusCode < 300) {
                            try {
                                callback.h(JSONObject(body))
                            } catch (exception: Exception) {
                                callback.f(exception)
                            }
                        } else {
                            callback.f(io.privonor.protection.core.HttpStatusException(body, statusCode))
                        }
                    }
                }
            }

            // Type 11 uses the same callback lookup as type 10 but only ever reports failure.
            11 -> {
                val eventSink = target as EventSink
                val exception = payload as Exception
                val callback = (eventSink.owner as CallbackHolder).callback as io.privonor.protection.d_2?
                if (callback != null) {
                    callback.f(exception)
                }
            }

            12 -> BitmapTarget.onBitmapLoaded(target as BitmapTarget, payload as Bitmap)
            // Passing false to jobFinished marks the job done without asking for a reschedule.
            13 -> (target as JobInfoSchedulerService).jobFinished(
                payload as JobParameters,
                false
            )

            14 -> {
                val name = target as String
                val violation = payload as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                // The violation is logged and then thrown out of run(), so it propagates to
                // whatever executes this task.
                throw violation
            }

            15 -> BannerView.a(target as BannerView, payload as BannerError)
            16 -> {
                val experimentUpdater = target as ExperimentUpdater
                val experimentConfig = payload as ExperimentConfig
                // Date(long) reads startTime as milliseconds since the epoch.
                try {
                    Logging.logInfo("Updating active experiment: " + experimentConfig.toString())
                    experimentUpdater.abTesting.reportActiveExperiment(
                        ExperimentInfo(
                            experimentConfig.experimentId(),
                            experimentConfig.variantId(),
                            experimentConfig.triggerEvent(),
                            Date(experimentConfig.startTime()),
                            experimentConfig.triggerTimeout(),
                            experimentConfig.timeToLive()
                        )
                    )
                } catch (exception: AbtException) {
                    // Only an AbtException is caught and logged; any other exception still
                    // propagates out of run().
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + exception.message
                    )
                }
            }
            // A null callback means the script's result is discarded.
            17 -> ((target as MultiRoleHelper).webView as MCWebView).evaluateJavascript(payload as String, null)
            // Types 18 to 22 each forward one kind of media metrics event to the MetricsReporter
            // helper, with the reporter passed as the first argument.
            18 -> MetricsReporter.reportTrackChange(
                target as MetricsReporter,
                payload as TrackChangeEvent
            )

            19 -> MetricsReporter.reportNetworkEvent(
                target as MetricsReporter,
                payload as NetworkEvent
            )

            20 -> MetricsReporter.reportPlaybackError(
                target as MetricsReporter,
                payload as PlaybackErrorEvent
            )

            21 -> MetricsReporter.reportPlaybackMetrics(
                target as MetricsReporter,
                payload as PlaybackMetrics
            )

            22 -> MetricsReporter.reportPlaybackState(
                target as MetricsReporter,
                payload as PlaybackStateEvent
            )

            23 -> {
                val workTracker = target as WorkTracker
                // The tracker's launcher must be a WorkLauncher, or the cast throws before any
                // work is stopped.
                val token = payload as k_2
                (workTracker.launcher as WorkLauncher).stopWork(token, 3)
            }
            24 -> {
                val refPair = target as RefPair
                // Waits until the player releases its lock before reporting.
                synchronized(payload as androidx.media3.exoplayer.f_2) {}
                // The event is sent for the period currently being read, and the nullable cast
                // lets that period be absent.
                val player = refPair.second as b0_2
                val collector = player.a.s
                collector.sendEvent(
                    collector.createEventTime(collector.periodQueue.readingPeriod as MediaPeriodKey?),
                    1013,
                    ListenerEvent(1)
                )
            }

            25 -> {
                val eventSink = target as EventSink
                val renderEvent = payload as RenderEvent
                val dispatcher = (eventSink.owner as RendererOwner).eventDispatcher
                // Without a handler the render event is dropped rather than delivered on this
                // thread.
                val handler = dispatcher.first as Handler?
                if (handler != null) {
                    handler.post(DispatchTask(dispatcher, renderEvent, 2))
                }
            }

            26 -> com.fyber.fairbid.common.concurrency.a_2.a(
                target as SettableFuture<*>,
                payload as SettableFuture<*>
            )

            27 -> {
                val reportSender = target as ReportSender
                val latch = payload as CountDownLatch
                try {
                    val transportEntry = reportSender.transportEntry
                    val priority = Priority.HIGHEST
                    // The request is built from the entry's context at HIGHEST priority before
                    // being handed to the shared uploader.
                    val request = transportEntry.context.withPriority(priority)
                    UploadRuntime.getInstance().uploader.upload(request, 1)
                } catch (exception: Exception) {
                    // Upload failures are ignored; the latch is released either way.
                }
                // A thread waiting on this latch is released after one upload attempt, whatever
                // its outcome.
                latch.countDown()
            }

            28 -> {
                val hitChannel = payload as ConstraintState
                // An empty list does nothing. latestValue is read again for each listener, so
                // listeners see whatever value is current at their turn.
                for (listener in (target as List<a_2>)) {
                    listener.a(hitChannel.latestValue)
                }
            }

            else -> AdDisplay.a(
                target as ActivityProvider,
                payload as com.fyber.fairbid.m
            )
        }
    }
}
