/*
 * Runs one of many unrelated deferred jobs, chosen by the integer a, each casting the shared
 * object b to the type that job expects. Codes 0 to 16 have their own branches, and any other code
 * runs b as PendingWork. Several branches use !! or unchecked casts, so a null b or a b of the
 * wrong type throws from run instead of being skipped. Most branches hand b to an outside entry
 * point. The font loading, lifecycle, timer and key snapshot branches hold their own logic and
 * locking. The caller has to pair each code with a matching b when building the instance.
 */
package androidx.compose.material.ripple

import analytics.DurationTimer
import analytics.SdkSettings
import analytics.WebViewBridge
import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.u0_2
import androidx.compose.ui.platform.v_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.l0_2
import androidx.lifecycle.y_2
import appui.MenuActivity
import appui.MenuTask
import callbacks.LoadCallback
import calls.CallHolder
import com.airbnb.lottie.a_2
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import dispatch.DispatchTask
import emoji.FontMetadataLoader
import executors.TaskExecutor
import files.FileMapper
import fonts.FontResult
import jobs.CancellableJob
import layers.RenderLayer
import messaging.FontBundle
import messaging.IntentRequest
import scheduling.Scheduler
import session.SessionMetadata
import storage.KeyValueStore
import storage.MetadataWriter
import trace.TraceHelper
import typeface.TypefaceFactory
import webviews.WebViewTracker
import work.PendingWork
import java.lang.ref.Reference
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several deferred tasks, selected by [a], on the object held in [b]. */
class e_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // Code 0 passes b, cast to f_2, to f_2.a.
                f_2.a(b as f_2)
            }

            1 -> {
                val composeView = b as v_2
                // Each Trace section sits in its own try/finally, so endSection always pairs with
                // beginSection even when the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    composeView.d.s(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    composeView.n()
                } finally {
                    Trace.endSection()
                }
                // J is cleared only when both steps returned normally; if either throws, it keeps
                // its old value.
                composeView.J = false
            }

            2 -> {
                val lifecycleOwner = b as l0_2
                val registry: y_2 = lifecycleOwner.f
                // ON_PAUSE is sent when b is 0, and ON_STOP only when a is 0 and c was set. For
                // example, b=0 and a=0 give pause then stop in one run, while b=1, a=0 with c
                // false send nothing.
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.d = true
                }
            }

            // Codes 3 through 8 forward b unchanged to a single entry point; a null b reaches
            // codes 7 and 8 as a NullPointerException or as a null argument.
            3 -> {
                AppEventQueue.b(b as FlushReason?)
            }

            4 -> {
                CodelessMatcher.a(b as CodelessMatcher)
            }

            5 -> {
                FetchedAppGateKeepersManager.b(b as FetchedAppGateKeepersManager.Callback?)
            }

            6 -> {
                FetchedAppSettingsManager.b(b as FetchedAppSettingsManager.FetchedAppSettingsCallback?)
            }

            7 -> {
                (b as MenuActivity?)!!.invalidateMenu()
            }

            8 -> {
                MenuTask.run(b as MenuTask?)
            }

            9 -> {
                // After the warning is logged, the request's completion is set with a null result.
                val request = b as IntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing."
                )
                request.completion.trySetResult(null)
            }

            10 -> {
                val loader = b as FontMetadataLoader
                // Code 10 exits without fetching when no callback is registered; the check is made
                // under loader.lock.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                val failure: Throwable = try {
                    val fontResult: FontResult = loader.fetchFontInfo()
                    val status = fontResult.status
                    if (status == 2) {
                        synchronized(loader.lock) {

                        }
                    }
                    // Any status other than 0 throws here. The catch below turns it into an
                    // onFailed call followed by cleanUp.
                    if (status != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($status)")
                    }
                    val metadata: FontBundle = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context: Context = loader.context
                        val fontResults = arrayOf(fontResult)
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface? = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fontResults, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = FileMapper.mapFile(loader.context, fontResult.uri)
                        // Both the mapped file and the typeface are needed; if either is null, the
                        // load fails with the same error.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            FontBundle(
                                typeface,
                                org.slf4j.helpers.i_2.J(buffer)
                            )
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read and invoked while loader.lock is held, so it cannot be
                    // swapped mid-call. cleanUp runs afterwards.
                    synchronized(loader.lock) {
                        val callback: LoadCallback? = loader.callback
                        callback?.onLoaded(metadata)
                    }
                    loader.cleanUp()
                    // Returning here skips the failure path below.
                    return
                } catch (e: Throwable) {
                    e
                }
                synchronized(loader.lock) {
                    val callback: LoadCallback? = loader.callback
                    callback?.onFailed(failure)
                }
                loader.cleanUp()
            }

            11 -> {
                val bundle = b as FontBundle?
                val scheduler = bundle!!.scheduler as Scheduler
                // The bundle is wrapped as DispatchTask code 7 and run on the bundle's scheduler;
                // a scheduler that is not a TaskExecutor throws ClassCastException.
                val task = DispatchTask(bundle, 7)
                (scheduler as TaskExecutor).execute(task)
            }

            12 -> {
                a()
            }

            13 -> {
                val holder = b as CallHolder?
                val call: CancellableJob? = holder!!.call
                // Only a running call is cancelled, but pending is cleared in every case.
                if (call != null && call.isRunning()) {
                    holder.call.cancel()
                }
                holder.pending = null
            }

            14 -> {
                val timer = b as DurationTimer?
                val elapsed = System.currentTimeMillis() - timer!!.startTime
                // A negative or zero elapsed time is stored as 0. For example, startTime 1000 with
                // a current time of 900 gives -100, which is stored as 0.
                timer.result.duration = if (elapsed <= 0L) 0L else elapsed
            }

            15 -> {
                val tracker = b as WebViewTracker?
                if (SdkSettings.webViewBridgeEnabled) {
                    val webViewRef: Reference<*>? = tracker!!.webViewRef
                    if (webViewRef != null && webViewRef.get() != null) {
                        (tracker.webViewRef.get() as WebView).addJavascriptInterface(
                            WebViewBridge(),
                            "UXCam"
                        )
                    }
                }
            }

            16 -> {
                val drawable = b as a_2?
                val semaphore: Semaphore = drawable!!.J
                val layer: RenderLayer? = drawable.m
                // With no layer in m, nothing happens. Otherwise layer.update runs while a permit
                // of J is held, and an interrupted acquire is swallowed.
                if (layer != null) {
                    try {
                        semaphore.acquire()
                        layer.update(drawable.b.a())
                    } catch (_: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }

            else -> {
                (b as PendingWork?)!!.execute()
            }
        }
    }

    /** Hands a snapshot of changed key/value entries to the metadata writer, if any are marked. */
    private fun a() {
        // Both the outer !! and the casts below throw if b is null or has a different shape.
        val metadata = b as u0_2?

        (metadata!!.d as AtomicReference<Any?>).set(null)

        var map: Map<String, String>? = null
        synchronized(metadata) {
            // The snapshot is taken only when the reference is marked. The entries are copied into
            // a new map while store is locked, so later edits to store do not change what gets
            // written.
            if ((metadata.c as AtomicMarkableReference<*>).isMarked) {
                val store = (metadata.c as AtomicMarkableReference<*>).reference as KeyValueStore
                synchronized(store) {
                    map = Collections.unmodifiableMap(
                        HashMap(
                            store.entries
                        )
                    )
                }
                // The mark is cleared and the same store is kept, so the next run writes nothing
                // until the entries are marked again.
                val marked = metadata.c as AtomicMarkableReference<KeyValueStore?>
                marked.set(
                    marked.reference as KeyValueStore,
                    false
                )
            }
        }

        // writeKeys runs after the lock on metadata is released, so other threads entering
        // synchronized(metadata) are not blocked during the write.
        if (map != null) {
            val session = metadata.e as SessionMetadata
            (session.writer as MetadataWriter).writeKeys(session.sessionId as String, map, metadata.b)
        }
    }
}
