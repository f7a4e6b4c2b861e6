/*
 * Adapts many single-method callback interfaces to one class: each instance stores a target object
 * and an integer kind. Whichever interface method the caller invokes casts target to the type that
 * method needs and forwards to it. Kind chooses between targets only in the methods that branch on
 * it. Methods that never read kind depend on the target alone, so an instance must be built with a
 * target whose type matches the interface it is handed to, or the cast throws ClassCastException.
 * The task-completion path can route into onSuccess of another instance, whose own kind then
 * decides how the AppSetIdInfo is used.
 */
package androidx.activity.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.v_2
import androidx.compose.runtime.d1_2
import androidx.media3.exoplayer.b0_2
import checks.CheckResult
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.mediation.MediationManager
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.vungle.ads.internal.platform.AndroidPlatform
import cues.CueGroup
import extractor.CeaUtil
import extractor.FlacStreamMetadata
import extractor.SeiConsumer
import io.privonor.sdk.internal.c0_2
import io.privonor.sdk.internal.y0_2
import media.MediaMetadata
import media.Metadata
import media.PlayerListener
import media.TrackGroup
import media.VideoSize
import messaging.IntentTasks
import result.ResultCallback
import seek.TimestampConverter
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import trackselection.SelectionParameters
import trackselection.TrackInfo
import trackselection.TrackInfoFactory
import ts.SeiReader
import util.Consumer
import util.ListenerEvent
import util.ParsableByteArray
import util.Util
import video.UserDataReader

// Shared callback; `kind` selects which behaviour applies to `target`.
class b_2(
    val target: Any?,
    val kind: Int,
) : ResultCallback<Any?>, ListenerEvent<Any?>, OpenHelperFactory, SettableFuture.Listener<Any?>, DaemonRequest.Callback,
    LoginClient.OnCompletedListener, ImageRequest.Callback, OnSuccessListener<Any?>, TrackInfoFactory, Consumer<Any?>,
    OnCompleteListener<Any?>, SeiConsumer, TimestampConverter {

    /**
     * Forwards the result and error unchanged; the result must be a Boolean or null, or the cast
     * fails.
     */
    override fun onComplete(result: Any?, error: Throwable?) {
        MediationManager.a(target as MediationManager, result as Boolean?, error)
    }

    override fun onCompleted(response: GraphResponse) {
        // Kinds 11 and 12 pick the choose and create dialogs; every other kind, not just one
        // value, is treated as the switch dialog.
        when (kind) {
            11 -> ContextChooseDialog.a(target as ContextChooseDialog, response)
            12 -> ContextCreateDialog.a(target as ContextCreateDialog, response)
            else -> ContextSwitchDialog.a(target as ContextSwitchDialog, response)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 22 finishes the intent whether or not the task succeeded.
            22 -> IntentTasks.finish(target as Intent)
            else -> {
                // The target here is another b_2 instance, so the success value is handled by that
                // instance's onSuccess and its kind, not by this one's.
                val callback = target as b_2
                // A failed task without an exception, such as a cancelled one, falls through both
                // branches and is ignored. A failed task with an exception only has its message
                // passed on.
                if (task.isSuccessful) {
                    callback.onSuccess(task.result as AppSetIdInfo)
                } else if (task.exception != null) {
                    c0_2.e(y0_2.b, task.exception!!.message)
                }
            }
        }
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.d(target as LoginFragment, result)
    }

    override fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray) {
        // Kind 28 sends caption data to the outputs of an SEI reader; any other kind treats the
        // target as a user-data reader and uses the cc-data parser instead.
        when (kind) {
            28 -> CeaUtil.consume(presentationTimeUs, seiBuffer, (target as SeiReader).outputs)
            else -> CeaUtil.consumeCcData(presentationTimeUs, seiBuffer, (target as UserDataReader).outputs)
        }
    }

    override fun accept(value: Any?) {
        // Each value is appended in arrival order, so the built list mirrors the sequence of
        // accept calls.
        @Suppress("UNCHECKED_CAST")
        (target as ImmutableList.Builder<Any?>).add(value)
    }

    override fun onResult(result: Any?) {
        // The function is read from target's value at each call, so whichever one is stored at
        // that moment receives the result.
        @Suppress("UNCHECKED_CAST")
        ((target as d1_2<*>).value as (Any?) -> Any?).invoke(result)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        // Converts microseconds to a sample index and clamps it to the valid range: at 44100 Hz,
        // 2,500,000 us gives 110250, which a stream of 100000 samples clamps to 99999; negative
        // times clamp to 0.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val name = configuration.name
        val callback = configuration.callback
        // A null or empty name is rejected with IllegalArgumentException before any helper is
        // built; the flag values passed below are the same for every helper this factory makes.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return androidx.sqlite.db.framework.f_2(context, name, callback, true, true)
    }

    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<TrackInfo> {
        val parameters = target as SelectionParameters
        val builder = ImmutableList.builder<TrackInfo>()
        // Builds one TrackInfo per track in index order, each paired with formatSupports at the
        // same index, so that array must hold at least trackGroup.length entries; an empty group
        // yields an empty list.
        for (trackIndex in 0 until trackGroup.length) {
            builder.add(TrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupports[trackIndex]))
        }
        return builder.build()
    }

    override fun invoke(listener: Any?) {
        // Kinds 1 to 4 each pick one listener event, and every other kind is treated as a raw
        // metadata event. Kind 4 reads the metadata from the player at dispatch time rather than
        // from a value captured earlier.
        when (kind) {
            1 -> {
                val metadata = target as MediaMetadata
                (listener as PlayerListener).onMediaMetadataChanged(metadata)
            }
            2 -> {
                val videoSize = target as VideoSize
                (listener as PlayerListener).onVideoSizeChanged(videoSize)
            }
            3 -> {
                val cues = target as CueGroup
                (listener as PlayerListener).onCues(cues)
            }
            4 -> {
                val player = target as b0_2
                (listener as PlayerListener).onMediaMetadataChanged(player.a.S)
            }
            else -> {
                val metadata = target as Metadata
                (listener as PlayerListener).onMetadata(metadata)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val kind = this.kind
        val target = this.target
        // Kinds 16, 17 and 23 name their targets; all other kinds fall to the branch that writes
        // the app set id and its scope into the target's storage field.
        when (kind) {
            16 -> (target as v_2).invoke(result)
            17 -> AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
            23 -> (target as io.privonor.protection.d_2).g((result as CheckResult).value)
            else -> {
                val tracker = target as io.privonor.sdk.internal.k_2
                val info = result as AppSetIdInfo
                val storage = tracker.f
                storage.b("PRIVONOR_APP_SET_IO", info.id)
                // The scope is stored as "app" only when it equals 1; every other value, not just
                // the developer scope, is stored as "developer".
                storage.b("PRIVONOR_APP_SET_SCOPE", if (info.scope == 1) "app" else "developer")
            }
        }
    }
}
