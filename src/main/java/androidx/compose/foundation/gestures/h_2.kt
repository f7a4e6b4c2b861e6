/*
 * Bundles many unrelated zero-argument lambdas into one callable. The constructor stores three
 * untyped captured values and a mode. invoke switches on the mode, casts the three values to the
 * types that branch expects and runs its body. The branches cover Compose layout and composition
 * steps, payout and achievement dialog actions, slicing of offer and survey lists,
 * notification-permission events and an atomic counter update. Captures that do not match the
 * mode's expected types throw ClassCastException only when invoke runs, and any mode outside 0 to
 * 14 falls to the last branch.
 */
package androidx.compose.foundation.gestures

import android.content.pm.PackageManager
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.k2_2
import androidx.compose.runtime.y2_2
import androidx.fragment.app.DialogFragment
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.payout.WithdrawAmountOption
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutMethodState
import com.galdavex.android.ui.main.balance.payoutMethods.payout.PayoutViewModel
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.ui.main.profile.ProfileViewModel
import com.galdavex.android.ui.main.profile.achievement.AchievementsViewModel
import com.galdavex.android.ui.main.surveys.SurveysState
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.a1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.IntRef

/**
 * mode selects the branch in invoke, and first, second and third are read only through the casts
 * inside that branch.
 */
class h_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Function0<Any?> {

    /**
     * Fixes mode to 4, so invoke runs the branch that swaps composer state; reference is accepted
     * but not stored.
     */
    constructor(
        composer: androidx.compose.runtime.s_2,
        changeList: o0.a_2,
        insertTable: g2_2,
        reference: androidx.compose.runtime.a1_2
    ) : this(composer, changeList, insertTable, 4)

    /**
     * Each branch's last expression is the result, so branches ending in Unit or null give callers
     * no usable value.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val contentNode = first as i_2
            val animationState = second as s1_2
            val spec = third as c_2
            val queue = contentNode.t
            // Takes requests from the end of the collection while their bounds are null or pass
            // i_2.T0, resuming each one's continuation with success; it stops when the collection
            // is empty or at the first non-null bounds that fail the check.
            while (true) {
                val requests = queue.b_4 as androidx.compose.runtime.collection.c_2<*>
                val size = requests.c
                if (size == 0) break
                val bounds = (requests.a[size - 1] as f_2).a.invoke() as z0.c_2?
                if (bounds != null && !i_2.T0(contentNode, bounds, 0L, 0L, 3)) break
                // The collection is read again and the entry at the last index is fetched through
                // k before its continuation b is resumed.
                val current = queue.b_4 as androidx.compose.runtime.collection.c_2<*>
                (current.k(current.c - 1) as f_2).b.resumeWith(Result.success(Unit))
            }
            // The flag u is cleared only when the bounds from s are non-null and pass the same T0
            // check.
            if (contentNode.u) {
                val bounds = contentNode.s.invoke() as z0.c_2?
                if (bounds != null && i_2.T0(contentNode, bounds, 0L, 0L, 3)) {
                    contentNode.u = false
                }
            }
            // Runs after the queue loop, so S0 sees the request collection as the loop left it.
            animationState.e = i_2.S0(contentNode, spec, 0L)
            Unit
        }
        1 -> {
            val intervalContentState = first as androidx.compose.runtime.i0_2<*>
            val state = second as androidx.compose.foundation.lazy.b0_2
            val measureScope = third as androidx.compose.foundation.lazy.e_2
            val content = intervalContentState.value as androidx.compose.foundation.lazy.l
            val nearestRange = state.e.f.value as gs.h_2
            // The key-index map is built from the nearest range currently held in state, then
            // passed with the content and scope to m.
            val keyIndexMap = androidx.compose.foundation.lazy.layout.j1_2(nearestRange, content)
            androidx.compose.foundation.lazy.m(state, content, measureScope, keyIndexMap)
        }
        2 -> {
            val localState = first as d1_2<*>
            val localValueState = second as d1_2<*>
            // The size supplier is read at invoke time and truncated by toInt, so 3.7 becomes 3.
            val currentSize = third as Function0<Number>
            androidx.compose.foundation.pager.r_2(
                localState.value as Function4<Any?, Any?, Any?, Any?, Unit>,
                localValueState.value as Function1<Any?, Any>?,
                currentSize.invoke().toInt()
            )
        }
        3 -> {
            val responder = first as androidx.compose.foundation.relocation.f_2
            val childCoordinates = second as androidx.compose.ui.node.b1_2
            val boundsProvider = third as Function0<z0.c_2?>
            // S0 returning null makes this whole branch return null without touching the
            // container.
            val bounds = androidx.compose.foundation.relocation.f_2.S0(responder, childCoordinates, boundsProvider)
            if (bounds == null) null else {
                val container = responder.o
                // A zero offset in container.v before placement is reported through d0.a_2.c with
                // the message below.
                if (b2.l.a(container.v, 0L)) {
                    d0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // flipping both packed sign bits negates the offset
                bounds.i(container.V0(bounds, container.v, 0L) xor -0x7fffffff80000000L)
            }
        }
        4 -> {
            val composer = first as androidx.compose.runtime.s_2
            val changeList = second as o0.a_2
            val insertTable = third as g2_2
            val writer = composer.M
            val savedChangeList = writer.b
            // Each writer and composer field is saved before being replaced and restored in a
            // finally block, innermost first, so H runs against changeList and insertTable and the
            // old values come back even if H throws.
            try {
                writer.b = changeList
                val savedInsertTable = composer.G
                val savedNodeCounts = composer.o_3
                val savedProviderUpdates = composer.v
                // Node counts and provider updates are null for the whole call to H.
                composer.o_3 = null
                composer.v = null
                try {
                    composer.G = insertTable
                    val savedImplicitRootStart = writer.e
                    try {
                        // The flag e is forced to false during H and then restored.
                        writer.e = false
                        composer.H(null, null)
                        Unit
                    } finally {
                        writer.e = savedImplicitRootStart
                    }
                } finally {
                    composer.G = savedInsertTable
                    composer.o_3 = savedNodeCounts
                    composer.v = savedProviderUpdates
                }
            } finally {
                writer.b = savedChangeList
            }
        }
        5 -> {
            val onSecondScan = first as Function1<String, Unit>
            val cardNumber = second as d1_2<String>
            val hiddenInput = third as d1_2<*>
            // The card number is emptied before the callback receives the hidden input's value,
            // which must be a String or the cast throws.
            cardNumber.value = ""
            onSecondScan.invoke(hiddenInput.value as String)
            Unit
        }
        6 -> {
            val clearFocus = first as Function1<Boolean, Unit>
            val updateAmount = second as Function1<String, Unit>
            val state = third as PayoutMethodState
            // Focus is cleared before the balance is handed to the amount.
            clearFocus.invoke(false)
            updateAmount.invoke(state.balanceAmount.toString())
            Unit
        }
        7 -> {
            val updateAmount = first as PayoutViewModel
            val option = second as WithdrawAmountOption
            val dialog = third as DialogFragment
            // The chosen option's amount is passed as text, then the dialog is dismissed with
            // state loss allowed, so dismissal also works after state has been saved.
            updateAmount.updateAmount(option.amount.toString())
            dialog.dismissAllowingStateLoss()
            Unit
        }
        8 -> {
            val achievement = first as Achievement
            val viewModel = second as ProfileViewModel
            val dialog = third as DialogFragment
            val button = achievement.details.button
            // A missing button passes a null deeplink; the dialog is dismissed after
            // handleDeeplink returns. Mode 9 repeats this with AchievementsViewModel's navigator.
            EventFactory.handleDeeplink(button?.deeplink, EventSource.ACHIEVEMENT, viewModel.navigator)
            dialog.dismissAllowingStateLoss()
            Unit
        }
        9 -> {
            val achievement = first as Achievement
            val viewModel = second as AchievementsViewModel
            val dialog = third as DialogFragment
            val button = achievement.details.button
            EventFactory.handleDeeplink(button?.deeplink, EventSource.ACHIEVEMENT, viewModel.navigator)
            dialog.dismissAllowingStateLoss()
            Unit
        }
        10 -> {
            val currentSwipeState = first as Function2<Boolean, Boolean, Unit>
            val currentCard = second as ge.g_2?
            val beforeIndex = third as ge.g_2
            val status = currentCard?.status
            // denied is true only for a non-null status that rt.b_2.J rejects, so a null card or a
            // null status sends true as the first argument.
            val denied = status != null && !rt.b_2.J(status)
            currentSwipeState.invoke(!denied, rt.b_2.J(beforeIndex.status))
            Unit
        }
        11 -> {
            val state = first as OffersState
            val startIndex = second as y2_2<*>
            val item = third as GridItem
            // Skips startIndex offers, then keeps at most item.limit of the rest, and a null limit
            // keeps them all. Example: 10 offers, start 4, limit 3 gives offers 4, 5 and 6; null
            // offers give null.
            val remaining = state.offers?.drop((startIndex.value as Number).toInt())
            remaining?.take(item.limit ?: remaining.size)
        }
        12 -> {
            val state = first as SurveysState
            val item = second as GridItem
            val parameters = item.parameters
            val startIndex = third as y2_2<*>
            // without tags every survey passes; otherwise a survey needs at least one of them
            val remaining = state.surveys?.filter { survey ->
                val tags = parameters?.tags
                tags == null || tags.any { tag -> survey.tags.contains(tag) }
            }?.drop((startIndex.value as Number).toInt())
            // Each kept survey is copied with loadingIdentifier set to its hash followed by the
            // tag list's text, which is "null" when no tags are set.
            remaining?.take(item.limit ?: remaining.size)?.map { survey ->
                survey.copy(loadingIdentifier = survey.hash + parameters?.tags.toString())
            }
        }
        13 -> {
            val activity = first as PrivonorActivity
            val cacheKey = second as Array<String>
            val url = third as IntArray
            // Permissions and results are paired by index, so a result array shorter than the
            // names throws. Only POST_NOTIFICATIONS produces an event: accepted when the result
            // equals PERMISSION_GRANTED, rejected otherwise. The branch returns null.
            cacheKey.forEachIndexed { i, permission ->
                val result = url[i]
                if ("android.permission.POST_NOTIFICATIONS" == permission) {
                    val source = io.privonor.core.net.e0_2.USER
                    val event = if (result == PackageManager.PERMISSION_GRANTED) {
                        a1_2("notification_permission_accepted", source)
                    } else {
                        a1_2("notification_permission_rejected", source)
                    }
                    activity.n.a(activity, event)
                }
            }
            null
        }
        14 -> {
            val anchor = first as androidx.compose.runtime.b_2?
            val writer = second as k2_2
            val parentSource = third as o0.k0_2
            if (anchor != null) {
                // With an anchor, writer.a first receives the anchor's value from c minus the
                // writer's t.
                writer.a(writer.c(anchor) - writer.t)
            }
            val frames = coil3.network.g_2.n(writer, null, writer.t, null)
            val lastFrame = frames.lastOrNull() as y0.b_2?
            val lineNumber = lastFrame?.b
            var parentFrames = parentSource.e(lineNumber)
            // When the last frame has a value b and the parent list is non-empty, the parent's
            // first frame moves to the end, rebuilt from its a and that value. For example,
            // parents [P1, P2] become [P2, P1'].
            if (lineNumber != null && parentFrames.isNotEmpty()) {
                val firstFrame = parentFrames.first() as y0.b_2
                parentFrames = parentFrames.drop(1) + listOf(y0.b_2(firstFrame.a, null, lineNumber))
            }
            // The result lists the adjusted parent frames first, then the writer's frames.
            y0.a_2(parentFrames + frames)
        }
        else -> {
            val callback = first as u0.a_2
            val counterHolder = second as b7.b_2
            val i = third as IntRef
            // callback.a runs before the counter is touched, even when no decrement follows.
            callback.a()
            val atomicInteger = counterHolder.c as AtomicInt
            val elementNumber = i.element
            var isLast: Boolean
            // decrement only while the 4-bit field at bit 27 still matches this element
            do {
                val value = atomicInteger.get()
                // Example: with bits 27 to 30 holding 3 and elementNumber 3, the value drops by
                // one; otherwise compareAndSet writes the same value back. The loop retries only
                // when another thread changed the value between get and compareAndSet.
                val expectedValue = if (value ushr 27 and 15 == elementNumber) value - 1 else value
                isLast = atomicInteger.compareAndSet(value, expectedValue)
            } while (!isLast)
            Unit
        }
    }
}
