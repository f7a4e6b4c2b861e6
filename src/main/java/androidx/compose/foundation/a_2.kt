/*
 * Implements one Function1 whose behaviour is chosen by the integer a. The values b and c are
 * captured when the object is built, and p is the argument passed at call time. Each branch casts
 * b, c and p to the types it needs, so a mismatch between a and the stored values fails with a
 * ClassCastException at the first cast. The branches cover emitting interactions, drawing, routing
 * fling and scroll deltas, measuring lazy grid spans and items, placing children, shutting down a
 * recomposer, building the gems list, handling permission results and passing on channel failures.
 * Branches 7, 8, 10, 11, 18, 20, 21 and 27 return the value they build; every other branch returns
 * Unit.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer
import com.fentavio.appsprize.ui.screens.ScreenCallbacks
import com.galdavex.android.dto.Agreement
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.Tab
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.dto.gems.GemsHistory
import com.galdavex.android.dto.gems.GemsHistoryItem
import com.galdavex.android.ui.main.rewards.RewardsState
import com.galdavex.android.ui.main.rewards.gems.GemsComposables
import com.galdavex.android.ui.main.rewards.gems.GemsLambda
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawLambda
import drawing.CanvasScope
import functions.Action0
import functions.Action2
import functions.Action3
import geometry.PackedPoint
import interaction.ExitInteraction
import interaction.InteractionChannel
import interaction.InteractionChannelImpl
import interaction.ReleaseInteraction
import lifecycle.ResumeScope
import offset.OffsetBlockNode
import offset.OffsetNode
import permissions.PermissionEntry
import permissions.PermissionGroup
import queue.RequestQueue
import saveable.StateHolder
import saveable.StateRegistry
import textlayout.LayoutResult
import units.DensityValue
import units.IntDimensions
import units.IntPoint
import units.ScreenDensity
import units.SizeLimits
import kotlin.Pair
import kotlin.jvm.functions.Function1
import java.util.concurrent.CancellationException

/**
 * Each instance binds one case number to two captured values, so one class serves many small
 * lambdas. All three fields are read-only, so an instance always runs the same branch with the
 * same captures.
 */
class a_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on a. Any value outside 0..28 falls through to the else branch, which treats p as
     * a nullable failure cause.
     */
    override fun invoke(p: Any?): Any? {
        return when (a) {
            0 -> {
                val request = b as InteractionChannel
                val completion = c as ReleaseInteraction

                (request as InteractionChannelImpl).emitInteraction(completion)
                Unit
            }
            1 -> {
                val brush = b as androidx.compose.ui.graphics.m0_2
                val rectSize = c as androidx.compose.ui.graphics.t_2
                val scope = p as androidx.compose.ui.node.h0_2

                scope.a()
                CanvasScope.drawWithDefaults(scope, brush.c, rectSize, 0f, null, 60)
                Unit
            }
            2 -> {
                val request = b as InteractionChannel
                val completion = c as ExitInteraction

                (request as InteractionChannelImpl).emitInteraction(completion)
                Unit
            }
            3 -> {
                val atomicLoadState = b as RequestQueue
                val logicalCoordinator = c as androidx.compose.foundation.gestures.f_2

                (atomicLoadState.requests as androidx.compose.runtime.collection.c_2).j(logicalCoordinator)
                Unit
            }
            4 -> {
                val suspendBlockJob = b as androidx.compose.foundation.gestures.z_2
                val zoomableElement = c as androidx.compose.foundation.gestures.c0_2

                val delta = (p as androidx.compose.foundation.gestures.r_2).a
                // N flips the direction of the delta, so a delta of (3, 5) becomes (-3, -5) when N
                // is true and stays (3, 5) when it is false.
                val toFling = if (zoomableElement.N) {
                    PackedPoint.scale(delta, -1f)
                } else {
                    PackedPoint.scale(delta, 1f)
                }

                val orientation = zoomableElement.J
                androidx.compose.foundation.gestures.b0_2.a
                // A PackedPoint keeps the x float bits in the upper 32 bits and the y float bits
                // in the lower 32. Vertical keeps the low half and any other orientation shifts
                // the high half down, so only the component on the scroll axis is handed on.
                val velocity = if (orientation == Orientation.Vertical) {
                    val y = toFling and 4294967295L // Do not sign extend.
                    y
                } else {
                    val x = toFling shr 32 // Align x velocity to lsb.
                    x
                }

                // toInt keeps only the low 32 bits, so any sign bits left above them by shr are
                // dropped before the bits are read back as a float.
                val velocityX = Float.fromBits(velocity.toInt())
                suspendBlockJob.a(velocityX)
                Unit
            }
            5 -> {
                val nestedScrollNode = b as androidx.compose.foundation.gestures.n1
                val layoutInfo = c as androidx.compose.foundation.gestures.o1_2
                val delta = p as androidx.compose.foundation.gestures.r_2

                // When the delta's b flag is set, the offset is reversed by scaling with -1.
                val direction = if (delta.b) -1f else 1f
                val toScroll = delta.a
                // Places toScroll on the axis that matches the layout, using selector 1 for
                // Horizontal and 2 for any other orientation; the other component stays 0f.
                val available = if (layoutInfo.d == Orientation.Horizontal) {
                    PackedPoint.copyWith(0f, 1, toScroll)
                } else {
                    PackedPoint.copyWith(0f, 2, toScroll)
                }

                nestedScrollNode.a(1, PackedPoint.scale(available, direction))
                Unit
            }
            6 -> {
                val scrollingLogic = b as androidx.compose.foundation.gestures.s1_2
                val performSnapAnimation = c as Function1<Float, Unit>

                // The pending offset is read and reset to 0f before the animation runs, so the
                // animation, and any later read of e, never sees the same offset again.
                val initialOffset = scrollingLogic.e
                scrollingLogic.e = 0f
                performSnapAnimation.invoke(initialOffset)
                Unit
            }
            7 -> {
                val state = b as androidx.compose.foundation.lazy.grid.y_2
                val measureResult = c as androidx.compose.foundation.lazy.grid.p_2
                val index = p as Int

                // Builds one entry per span in the requested line, pairing the item index with the
                // size limits that measureResult.a returns for that span's start offset and width.
                val lineConfig = state.b(index)
                var spanIndex = lineConfig.firstIndex
                // Each span starts where the spans before it in the line end.
                var offset = 0
                // For example, spans of widths 1, 2 and 1 in a line whose firstIndex is 4 produce
                // (4, a(0, 1)), (5, a(1, 2)) and (6, a(3, 1)).
                val positions = (lineConfig.spans as List<*>).map { span ->
                    val spanSize = (span as androidx.compose.foundation.lazy.grid.d_2).a.toInt()
                    val result = spanIndex to SizeLimits(measureResult.a(offset, spanSize))
                    spanIndex++
                    offset += spanSize
                    return@map result
                }
                positions
            }
            8 -> {
                val state = b as androidx.compose.foundation.lazy.grid.p_2
                val doSlicedMeasurement = c as androidx.compose.foundation.lazy.grid.o_2
                val index = p as Int

                val itemPlaceables = state.e
                itemPlaceables.i
                // Looks up the key for the index, then measures the item through state.a(0, key).
                // The branch returns whatever z gives back for that index, key and placeable.
                val key = itemPlaceables.e(index)
                val placeable = state.a(0, key)
                doSlicedMeasurement.z(index, 0, key, doSlicedMeasurement.d, placeable)
            }
            9 -> {
                val onDetachNode = b as androidx.compose.foundation.lazy.layout.e_2
                val removeNode = c as androidx.compose.foundation.lazy.layout.f_2

                // Each reference is used once and then cleared, so a second call finds null and
                // skips both b() and Y(Unit).
                onDetachNode.o?.b()
                onDetachNode.o = null
                removeNode.c?.Y(Unit)
                removeNode.c = null
                Unit
            }
            10 -> {
                val intermediateLayoutModifierNode = b as androidx.compose.foundation.lazy.layout.h1_2
                val animatable = c

                // Hands the captured value to c.i, then returns the object built by j0_2 from case
                // 4, the node and that value.
                intermediateLayoutModifierNode.c.i(animatable)
                androidx.compose.animation.core.j0_2(4, intermediateLayoutModifierNode, animatable)
            }
            11 -> {
                val placement = b as StateRegistry
                val extrapolateCurve = c as StateHolder
                val statsXY = p as Map<*, *>

                // Returns a new h1_2 built from the registry, the restored map and the holder.
                androidx.compose.foundation.lazy.layout.h1_2(placement, statsXY, extrapolateCurve)
            }
            12 -> {
                val state = b as androidx.compose.runtime.d1_2
                val setFirstKnobCenter = c as Function1<LayoutResult, Unit>
                val offset = p as LayoutResult

                // The state is updated before the callback runs, so the callback and later readers
                // of the state see the same layout result.
                state.value = offset
                setFirstKnobCenter.invoke(offset)
                Unit
            }
            13 -> {
                val info = b as androidx.compose.runtime.d1_2
                val addElement = c as ScreenCallbacks.OnPosition
                val modifier = p as PackedPoint
                // Until a layout result has been stored, presses are ignored. Once one exists, the
                // position is turned into a text offset through offsetAt.
                val value = info.value as LayoutResult?

                if (value != null) {
                    addElement.invoke(value.paragraphs.offsetAt(modifier.packed))
                }
                Unit
            }
            14 -> {
                val oldPositions = b as List<*>?
                val newPositions = c as List<*>?
                val node = p as androidx.compose.ui.layout.c1_2

                // Old entries carry a fixed IntPoint. New entries carry an Action0 that is invoked
                // at placement time, so each one reads its position at that moment; a null action
                // places the child at 0L. All old entries are placed before any new ones, and a
                // null list is skipped.
                oldPositions?.let { positions ->
                    positions.forEach { entry ->
                        val pair = entry as Pair<*, *>
                        val placeable = pair.first as androidx.compose.ui.layout.d1_2
                        val position = pair.second as IntPoint

                        androidx.compose.ui.layout.c1_2.h(node, placeable, position.packed)
                    }
                }
                newPositions?.let { positions ->
                    positions.forEach { entry ->
                        val pair = entry as Pair<*, *>
                        val placeable = pair.first as androidx.compose.ui.layout.d1_2
                        val position = pair.second as Action0?

                        androidx.compose.ui.layout.c1_2.h(
                            node,
                            placeable,
                            if (position != null) (position.invoke() as IntPoint).packed else 0L
                        )
                    }
                }
                Unit
            }
            15 -> {
                val frameClock = b as androidx.compose.runtime.w1_2
                val recomposer = c as Throwable?
                val unregisterToken = p as Throwable?
                synchronized(frameClock.d) {
                    recomposer?.let {
                        unregisterToken?.let { token ->
                            if (token is CancellationException) null else token
                        }?.let { cause ->
                            it.addSuppressed(cause)
                        }
                    }
                    frameClock.f = recomposer
                    frameClock.v.m(null, Recomposer.State.ShutDown)
                }
                Unit
            }
            16 -> {
                val onAgreementCheck = b as Action2
                val agreement = c as Agreement
                val isChecked = p as Boolean
                onAgreementCheck.invoke(agreement, isChecked)
                Unit
            }
            17 -> {
                val embeddedContent = b as RewardsState
                val clickHelpIcon = c as Action0
                val logFields = p as androidx.compose.foundation.lazy.l

                // The header, title and description items are always added first. Then exactly one
                // of these follows: loading (still loading with no items), error (done loading
                // with no items), empty (an empty list), or a list header with one entry per
                // history item.
                val headerContent = GemsLambda(embeddedContent, 1)
                androidx.compose.foundation.lazy.l.p(
                    logFields, null,
                    androidx.compose.runtime.internal.a_2(415701302, headerContent, true), 3
                )
                androidx.compose.foundation.lazy.l.p(logFields, null, GemsComposables.titleItem, 3)
                androidx.compose.foundation.lazy.l.p(logFields, null, GemsComposables.descriptionItem, 3)
                val isLoading = embeddedContent.isLoading
                val gemsHistory: GemsHistory = embeddedContent.gemsHistory
                // Both null-items cases are settled here, so the later branches only run when
                // items is non-null.
                if (isLoading && gemsHistory.items == null) {
                    androidx.compose.foundation.lazy.l.p(logFields, null, GemsComposables.loadingItem, 3)
                } else if (!isLoading && gemsHistory.items == null) {
                    androidx.compose.foundation.lazy.l.p(logFields, null, GemsComposables.errorItem, 3)
                } else {
                    val items = gemsHistory.items
                    if (items != null && items.isEmpty()) {
                        androidx.compose.foundation.lazy.l.p(logFields, null, GemsComposables.emptyItem, 3)
                    } else {
                        androidx.compose.foundation.lazy.l.p(logFields, null, GemsComposables.listHeaderItem, 3)
                        val historyItems = gemsHistory.items
                        if (historyItems != null) {
                            for (item: GemsHistoryItem in historyItems) {
                                val itemContent = GemsLambda(item, 2)
                                // For example, three history items with hasMore set give 3 fixed
                                // items, the list header, 3 item entries, the more entry and the
                                // bottom item, which is 9 entries in all.
                                androidx.compose.foundation.lazy.l.p(
                                    logFields, null,
                                    androidx.compose.runtime.internal.a_2(497717828, itemContent, true), 3
                                )
                            }
                        }
                        // hasMore is only checked when the list is non-empty; an empty list never
                        // shows the more entry, even when hasMore is true.
                        if (gemsHistory.hasMore) {
                            val moreContent = GemsLambda(clickHelpIcon, 0)
                            androidx.compose.foundation.lazy.l.p(
                                logFields, null,
                                androidx.compose.runtime.internal.a_2(-1002460462, moreContent, true), 3
                            )
                            androidx.compose.foundation.lazy.l.p(logFields, null, GemsComposables.bottomItem, 3)
                        }
                    }
                }
                Unit
            }
            18 -> {
                val selectPawnsTab = b as Long?
                val embeddedMessageId = c as androidx.compose.runtime.d1_2
                val event = p as ResumeScope

                // The flag becomes true exactly when b is non-null. The branch returns the
                // LuckyDrawLambda built from the scope and that state.
                embeddedMessageId.value = selectPawnsTab != null
                LuckyDrawLambda(event, embeddedMessageId, 1)
            }
            19 -> {
                val onBulkActionSelected = b as Action3
                val copy = c as Action3
                val it = p as Boolean

                // The first action always runs with (null, it, false). The second runs only when
                // it is true, with (true, true, false).
                onBulkActionSelected.call(null, it, false)

                if (it) {
                    copy.call(true, true, false)
                }

                Unit
            }
            20 -> {
                val it = b as Tab
                val initialFlowMeta = c as String
                val copy = p as AppSettings

                // Returns the result of copy with initialFlow replaced by the captured tab and
                // string, with the third argument set to true.
                copy.copy(initialFlow = InitialFlow(it, initialFlowMeta, true))
            }
            21 -> {
                val update = b as Action2
                val onCreation = c as EmbeddedMessage

                // Effect on creation
                update.invoke(onCreation, true)

                // After the update runs, returns the object built by j0_2 from case 7, the action
                // and the message.
                androidx.compose.animation.core.j0_2(7, update, onCreation)
            }
            22 -> {
                val with = b as ScreenDensity
                val itemSize = c as androidx.compose.runtime.d1_2
                val constraints = p as IntDimensions

                // Takes the low 32 bits of the packed dimensions as a pixel count and turns it
                // into a density value through pxToValue.
                val width = with.pxToValue((constraints.packed and 4294967295L).toInt())

                // Keeps the largest value seen so far. If 40 is stored, a new 50 replaces it,
                // while a new 30 leaves 40 in place.
                if (DensityValue.compare(width, (itemSize.value as DensityValue).value) > 0) {
                    itemSize.value = DensityValue(width)
                }
                Unit
            }
            23 -> {
                val scale = b as androidx.compose.animation.core.e0_2
                val childLayer = c as androidx.compose.ui.graphics.layer.b_2
                val scope = p as CanvasScope

                // Hands the canvas scope and the captured layer to the captured e0_2.
                scale.invoke(scope, childLayer)
                Unit
            }
            24 -> {
                val onDetachNode = b as OffsetNode
                val placeable = c as androidx.compose.ui.layout.d1_2
                val node = p as androidx.compose.ui.layout.c1_2

                // Both offsets go through node.K before use. relative selects c1_2.i; otherwise f
                // is called with an extra 0f.
                if (onDetachNode.relative) {
                    androidx.compose.ui.layout.c1_2.i(
                        node,
                        placeable,
                        node.K(onDetachNode.x),
                        node.K(onDetachNode.y)
                    )
                } else {
                    node.f(
                        placeable,
                        node.K(onDetachNode.x),
                        node.K(onDetachNode.y),
                        0f
                    )
                }
                Unit
            }
            25 -> {
                val onDetachNode = b as OffsetBlockNode
                val placeable = c as androidx.compose.ui.layout.d1_2
                val node = p as androidx.compose.ui.layout.c1_2

                // offsetBlock runs on every placement, so it reads the node's current values each
                // time. Its result is unpacked with x from the upper 32 bits and y from the lower
                // 32. For example, x = 10 and y = -2 give 10 and -2, because toInt of the low half
                // restores the sign.
                val offset = (onDetachNode.offsetBlock.invoke(node) as IntPoint).packed
                if (onDetachNode.relative) {
                    androidx.compose.ui.layout.c1_2.l(
                        node,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 4294967295L).toInt()
                    )
                } else {
                    androidx.compose.ui.layout.c1_2.p(
                        node,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 4294967295L).toInt(),
                        null,
                        12
                    )
                }
                Unit
            }
            26 -> {
                val context = b as PermissionGroup
                val onPermissionsResult = c as Function1<Map<String, Boolean?>, Unit>
                val it = p as Map<String, Boolean?>

                // For each result key, the first entry with that name is refreshed only when the
                // entry exists and the key's value is non-null. Keys with no matching entry are
                // skipped.
                for (key in it.keys) {
                    val handler = (context.entries as Iterable<*>).firstOrNull { entry ->
                        (entry as PermissionEntry).name == key
                    } as PermissionEntry?
                    if (handler != null && it[key] != null) {
                        handler.refresh()
                    }
                }
                // The callback receives the whole map, including keys that matched no entry.
                onPermissionsResult.invoke(it)
                Unit
            }
            27 -> {
                val context = b as PermissionGroup
                val activity = c as androidx.activity.compose.n_2

                // The launcher is stored on the group before d_2 runs, and the branch returns the
                // value from d_2.
                context.launcher = activity
                androidx.activity.compose.d_2(context, 15)
            }
            28 -> {
                val resolver = b as PermissionEntry
                val onComplete = c as Function1<Boolean, Unit>
                val isGranted = p as Boolean

                // The entry is refreshed before the callback runs, so the callback sees the
                // updated state.
                resolver.refresh()
                onComplete.invoke(isGranted)
                Unit
            }
            else -> {
                val language = b as io.ktor.utils.io.p_2
                val ctx = c as io.ktor.utils.io.h_2
                val cause = p as Throwable?

                if (cause != null) {
                    io.ktor.utils.io.r_2.a(language, cause)
                    io.ktor.utils.io.r_2.a(ctx, cause)
                }
                Unit
            }
        }
    }
}
