/*
 * Runs one deferred action per instance. The tag `a` picks a branch in `run`, and that branch
 * casts the stored payload `b` to the type it expects. Nothing else is read, so a tag paired with
 * the wrong payload type fails with ClassCastException when the Runnable runs. Branches finish a
 * context-menu ActionMode, fail credential callbacks, complete fragment transitions, deliver
 * player audio-session events and messages, and hand the payload to a single method on various SDK
 * classes.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.lazy.layout.n1
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.f1_2
import androidx.fragment.app.p1_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.e0_2
import androidx.media3.exoplayer.g1_2
import androidx.media3.exoplayer.l0_2
import audio.AudioServices
import com.facebook.GraphRequest
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.iterable.iterableapi.f0_2
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTAppEventLogger
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
import deferred.DeferredTask
import java.io.File
import kotlin.jvm.internal.Ref
import util3.HandlerWrapper
import util3.Logger
import util3.PendingEvent

/**
 * A [Runnable] that performs one of several posted actions on [b], selected by [a].
 */
class i_2 : Runnable {
    /**
     * Branch selector read by `run`. Values 0 through 28 each have their own branch, and any other
     * value falls through to the DeferredTask branch.
     */
    @JvmField
    val a: Int

    /**
     * Payload for the chosen branch. Only the tag 12 branch accepts null; every other branch uses
     * a non-null cast, which throws on null.
     */
    @JvmField
    val b: Any?

    constructor(owner: l0_2, b: g1_2) {
        // The owner argument is not stored. This form always selects tag 11, the message-delivery
        // branch, for a g1_2 payload.
        a = 11
        this.b = b
    }

    /**
     * The payload comes first and the tag second, the reverse of the field order.
     */
    constructor(b: Any?, a: Int) {
        this.a = a
        this.b = b
    }

    override fun run() {
        when (a) {
            0 -> {
                // Finishes the ActionMode held in j_2.h. If none is set, nothing happens.
                val actionMode = (b as j_2).h
                actionMode?.finish()
            }
            // Tags 1, 2 and 3 each report an unknown-error exception with the same hint text to
            // the callback taken from their payload.
            1 -> (b as androidx.credentials.playservices.controllers.BeginSignIn.b_2).g()
                .a(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            2 -> {
                val callback = (b as androidx.credentials.playservices.controllers.CreatePassword.a_2).f
                callback.a(CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            3 -> (b as androidx.credentials.playservices.controllers.GetSignInIntent.b_2).h()
                .a(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            4 -> {
                // The lambda is read from the reference when this runs, not when the Runnable was
                // built. So whichever lambda is stored at that moment is invoked, and a cleared
                // (null) slot is skipped.
                val seekCancelLambda = b as Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                val element = seekCancelLambda.element as (() -> Unit)?
                element?.invoke()
            }
            5 -> p1_2.a(4, b as ArrayList<*>)
            6 -> {
                val transition = b as androidx.fragment.app.m
                if (f1_2.K(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                val operations = transition.c
                val size = operations.size
                var index = 0
                // Index-based pass over the transition's operations. Each element is cast to
                // androidx.fragment.app.n_2, and its `a` receives the finished transition.
                while (index < size) {
                    val operation = operations[index]
                    index++
                    (operation as androidx.fragment.app.n_2).a.c(transition)
                }
            }
            7 -> {
                val listeners = (b as f1_2).n
                val size = listeners.size
                var index = 0
                // Each listener is visited without further action.
                while (index < size) {
                    listeners[index]
                    index++
                }
            }
            8 -> {
                // The holder carries a Context in `c` and a receiver in `d`. The receiver is
                // unregistered from that context, which Android rejects with
                // IllegalArgumentException if it is not registered there.
                val holder = b as n1
                (holder.c as Context).unregisterReceiver(holder.d as androidx.media3.exoplayer.a_2)
            }
            9 -> {
                val receiver = b as androidx.media3.exoplayer.a_2
                if (receiver.c.b) {
                    receiver.a.a.g0(3, false)
                }
            }
            10 -> {
                val player = b as e0_2
                val listeners = player.F
                val context = player.e
                // A new audio session id is generated from the player's context and stored on the
                // listener set before the event carrying the same id is built.
                val audioSessionId: Int = AudioServices.getAudioManager(context).generateAudioSessionId()
                listeners.f = audioSessionId
                val event = PendingEvent(listeners, audioSessionId, 0)
                val wrapper = listeners.c as HandlerWrapper
                // The event is posted only while the handler's looper thread is alive. If that
                // thread has ended, the event is dropped.
                if (wrapper.handler.looper.thread.isAlive) {
                    wrapper.post(event)
                }
            }
            11 -> {
                val message = b as g1_2
                try {
                    synchronized(message) {}
                    try {
                        // `message.a(true)` sits in `finally`, so it runs whether `handleMessage`
                        // returns or throws.
                        message.a.handleMessage(message.c, message.d)
                    } finally {
                        message.a(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // An ExoPlaybackException from delivery is logged and rethrown wrapped in a
                    // RuntimeException, so it propagates out of `run` on the executing thread.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            12 -> {
                // A null payload makes this branch a no-op; otherwise `i(null)` is called on it.
                val job = b as kotlinx.coroutines.g1_2?
                job?.i(null)
            }
            // Tags 13 to 28 each pass the payload to one method of the named class, or call `k` on
            // it for tag 23. Any tag outside 0 to 28 executes the payload as a DeferredTask.
            13 -> UserDataStore.a(b as Bundle)
            14 -> AppEventsConversionsAPITransformerWebRequests.a(b as GraphRequest)
            15 -> CancellationTokenSource.b(b as CancellationTokenSource)
            16 -> Task.Companion.f(b as TaskCompletionSource<*>)
            17 -> FacebookWebFallbackDialog.d(b as FacebookWebFallbackDialog)
            18 -> FileLruCache.a(b as Array<File>)
            19 -> FileLruCache.b(b as FileLruCache)
            20 -> DeviceAuthDialog.h(b as DeviceAuthDialog)
            21 -> ToolTipPopup.a(b as ToolTipPopup)
            22 -> NetworkAdapter.a(b as NetworkAdapter)
            23 -> (b as f0_2).k()
            24 -> TTAppEventLogger.i(b as TikTokBusinessSdk.FetchDeferredDeeplinkCompletion)
            25 -> VungleInitializer.b(b as VungleInitializer)
            26 -> BaseAdLoader.a(b as BaseAdLoader)
            27 -> OMInjector.a(b as OMInjector)
            28 -> UnclosedAdDetector.c(b as UnclosedAdDetector)
            else -> DeferredTask.execute(b as DeferredTask)
        }
    }
}
