/*
 * Runs one of nine unrelated bodies, chosen by kind, behind a single Function1. Each body casts
 * first to fifth and the argument p1 back to the types it expects. The bodies handle a drag step
 * on a swipe state, draw a text cursor line, fill an input-session state, forward an ad display to
 * NetworkAdapter.a, detect taps from MotionEvents, rebuild AppSettings with a splash config, add
 * payout-method items to a lazy list, pick a day on a date wheel, and pass runs of history entries
 * to a handler. Kinds 1, 2, 6 and the else branch end at the shared return of mr.q_2.a, while the
 * other kinds return their own result. A caller must put each captured value in the slot its kind
 * reads, or the cast at the top of that branch throws ClassCastException.
 */
package androidx.compose.foundation.gestures

import android.os.Bundle
import android.view.MotionEvent
import androidx.compose.foundation.lazy.l
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.dq_2
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.config.AppConfigSplash
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.extensions.ListExtensions
import com.galdavex.android.extensions.SearchExtensions
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodComposables
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsLazyItems
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsRow
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutMethodsState
import com.galdavex.android.widget.wheelpicker.WheelDateSelection
import com.galdavex.android.widget.wheelpicker.WheelItem2
import java.time.Instant
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

/**
 * One function object shared by several unrelated lambdas; [kind] selects the body that runs.
 */
class t0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments into the slots the else branch reads: history goes to first,
     * lastIndexProcessed to second, handler to third, key to fourth and isTaken to fifth. Kind is
     * set to 8, and any kind outside 0 to 7 also reaches that branch.
     */
    constructor(
        isTaken: Ref.BooleanRef,
        history: ArrayList<*>,
        lastIndexProcessed: Ref.IntRef,
        handler: x6.e_2,
        key: Bundle?,
    ) : this(history, lastIndexProcessed, handler, key, isTaken, 8)

    /**
     * Puts rangeStart in first and items in second, ahead of rangeEnd, date and onDaySelected,
     * because kind 7 reads its values from those slots.
     */
    constructor(
        items: Ref.ObjectRef<*>,
        rangeStart: LocalDate,
        rangeEnd: LocalDate,
        date: androidx.compose.runtime.d1_2,
        onDaySelected: Function1<*, *>,
    ) : this(rangeStart, items, rangeEnd, date, onDaySelected, 7)

    /**
     * In every branch the casts of the captured slots and of p1 run before any other work, so a
     * wrong argument type fails before anything is changed.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as u0_2
                val currentDrag = second as Ref.ObjectRef<s0_2>
                val currentDragPosition = third as Ref.FloatRef
                val swipeDetector = fourth as o1_2
                val isTaken = fifth as Ref.BooleanRef

                val delta = p1 as Float
                // All updates depend on u0_2.g returning non-null for state.e; when it returns
                // null nothing is touched and the branch returns false.
                val down = u0_2.g(state.e)
                if (down != null) {
                    state.h(down)
                    // The non-null assertion throws if currentDrag holds no element while a
                    // non-null result came back.
                    currentDrag.element = currentDrag.element!!.a(down)
                    currentDragPosition.element =
                        swipeDetector.i(swipeDetector.e(currentDrag.element.a))
                    // isTaken becomes the negation of r0_2.a applied to the new position minus the
                    // Float delta passed as p1.
                    isTaken.element = !r0_2.a(currentDragPosition.element - delta)
                }
                return down != null
            }

            1 -> {
                val textFieldRenderData = first as androidx.compose.foundation.text.input.internal.j_2
                val offsetMapping = second as androidx.compose.ui.text.input.q_2
                val visualSelection = third as androidx.compose.ui.text.input.y_2
                val textLayoutProvider = fourth as androidx.compose.foundation.text.z0_2
                val brush = fifth as androidx.compose.ui.graphics.t_2?
                val drawModifier = p1 as androidx.compose.ui.node.h0_2

                drawModifier.a()
                val canvas = drawModifier.a
                val handleAlpha =
                    (textFieldRenderData.c as androidx.compose.runtime.m2_2).i()
                // A handle alpha of exactly zero returns at once, before any paint or canvas state
                // is touched.
                if (handleAlpha == 0f) return mr.q_2.a

                // The cursor is placed at the start of the selection.
                val selectionOffset = (visualSelection.b shr 32).toInt()
                val visualOffset = offsetMapping.g(selectionOffset)
                // When the layout provider or its lookup gives null, an all-zero rectangle is
                // used, so the clamping below puts the line at the left edge.
                val selectionHandleRect =
                    textLayoutProvider.d()?.a?.c(visualOffset)
                        ?: z0.c_2(0f, 0f, 0f, 0f)

                // The thickness is floored and raised to at least one, so 2.7 becomes 2 and 0.4
                // becomes 1.
                val thickness = floor(drawModifier.l0(androidx.compose.foundation.text.k1_2.a))
                    .let { if (it < 1.0f) 1.0f else it }
                // Shifting by half the thickness keeps the whole stroke inside the canvas instead
                // of only its centre line.
                val widthCorrectingOffset = thickness / 2f
                // The upper bound is the float stored in the high 32 bits of canvas.b(), minus
                // half the thickness.
                val maxX = Float.fromBits((canvas.b() shr 32).toInt()) - widthCorrectingOffset

                // Keep the line inside the canvas, then snap it to the pixel grid.
                val x = (selectionHandleRect.a + widthCorrectingOffset)
                    .coerceAtMost(maxX)
                    .coerceAtLeast(widthCorrectingOffset)
                    .let {
                        // An odd thickness centres the line on a half pixel so the stroke covers
                        // whole pixels. For example, thickness 1 at x 10.7 gives 10.5, which
                        // covers 10 to 11. Thickness 2 at x 10.7 rounds to 11, which covers 10 to
                        // 12.
                        if (thickness.toInt() % 2 == 1) floor(it) + 0.5f
                        else round(it)
                    }

                // Packed offsets of the vertical line's top and bottom ends.
                val start = (x.toRawBits().toLong() shl 32) or
                    (selectionHandleRect.b.toRawBits().toLong() and 0xffffffffL)
                // Both ends share x and differ only in the rectangle's b and d. The y bits are
                // masked to 32 bits because widening a negative float's raw bits sign-extends and
                // would overwrite the x half.
                val end = (x.toRawBits().toLong() shl 32) or
                    (selectionHandleRect.d.toRawBits().toLong() and 0xffffffffL)

                val drawCanvas = canvas.a.c
                // The paint is cached on canvas.d, so it is created and set up with l(1) only on
                // the first draw through this canvas.
                var paint = canvas.d
                if (paint == null) {
                    paint = androidx.compose.ui.graphics.g0_2.g()
                    paint.l(1)
                    canvas.d = paint
                }
                val frameworkPaint = paint.a
                // A brush receives the alpha itself. Without a brush, the alpha is written only
                // when the stored 0 to 255 value, scaled to 0 to 1, differs from handleAlpha.
                if (brush != null) {
                    brush.a(handleAlpha, canvas.b(), paint)
                } else if (frameworkPaint.alpha / 255.0f != handleAlpha) {
                    paint.c(handleAlpha)
                }
                // Each later paint property is written only when its current value differs from
                // the one this line needs.
                if (paint.d != null) {
                    paint.f(null)
                }
                if (paint.b != 3) {
                    paint.d(3)
                }
                if (frameworkPaint.strokeWidth != thickness) {
                    paint.k(thickness)
                }
                if (frameworkPaint.strokeMiter != 4.0f) {
                    frameworkPaint.strokeMiter = 4.0f
                }
                if (paint.a() != 0) {
                    paint.i(0)
                }
                if (paint.b() != 0) {
                    paint.j(0)
                }
                if (!frameworkPaint.isFilterBitmap) {
                    paint.g(1)
                }
                // Draws from the packed start offset to the packed end offset with the configured
                // paint.
                drawCanvas.o(start, end, paint)
            }

            2 -> {
                val selection = first as androidx.compose.ui.text.input.y_2
                val sessionHolder = second as androidx.compose.foundation.text.input.internal.b_2
                val inputSession = third as androidx.compose.ui.text.input.k_2
                val editProcessor = fourth as g_2
                val offsetMapping = fifth as Function1<*, *>
                val state = p1 as androidx.compose.foundation.text.input.internal.u_2
                // The fields e, f and g are filled from the node only when sessionHolder.a is
                // non-null, otherwise they are all set to null, while h, i, c and d are always
                // overwritten.
                val node = sessionHolder.a
                state.h = selection
                state.i = inputSession
                state.c = editProcessor
                state.d = offsetMapping
                state.e = if (node != null) (node as androidx.compose.foundation.text.input.internal.p_2).p else null
                state.f = if (node != null) (node as androidx.compose.foundation.text.input.internal.p_2).q else null
                state.g = if (node != null) {
                    // The result of n_2.g with b1_2.s is cast to s2_2, so any other type throws at
                    // this point.
                    androidx.compose.ui.node.n_2.g(
                        node as androidx.compose.foundation.text.input.internal.p_2,
                        androidx.compose.ui.platform.b1_2.s
                    ) as androidx.compose.ui.platform.s2_2
                } else {
                    null
                }
            }

            3 -> {
                val adType = first as NetworkAdapter
                val placement = second as Constants.AdType
                val credentialsToken = third as String
                val sdkVersion = fourth as Int?
                val impressionData = fifth as dq_2
                val adDisplay = p1 as AdDisplay
                // Passes the five captured values in slot order, followed by the AdDisplay
                // argument, and returns whatever NetworkAdapter.a returns.
                return NetworkAdapter.a(adType, placement, credentialsToken, sdkVersion, impressionData, adDisplay)
            }

            4 -> {
                val onPressDown = first as `as`.a_2
                val onTapInside = second as `as`.a_2
                val onTapOutside = third as `as`.a_2
                val tapTimer = fourth as androidx.compose.runtime.q2_2
                val pressPosition = fifth as androidx.compose.runtime.d1_2
                val motionEvent = p1 as MotionEvent
                // Actions other than down, up and cancel change nothing but still return true.
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        onPressDown.invoke()
                        // The press time and the press position stored on down are read back on
                        // up. Up expects a prior down to have stored a Pair, or the cast fails.
                        tapTimer.j(System.currentTimeMillis())
                        pressPosition.value = Pair(motionEvent.x, motionEvent.y)
                    }

                    MotionEvent.ACTION_UP -> {
                        // A tap counts when the finger lifts within 20px of where it went down and within 500 ms.
                        val pressed = pressPosition.value as Pair<Float, Float>
                        // The tolerance is in the event's own coordinates. A down at (100,100) and
                        // an up at (115,95) after 300 ms count as inside, but an up at (125,100)
                        // or one after 500 ms counts as outside.
                        val tolerance = 20
                        val isWithinX =
                            motionEvent.x in (pressed.first - tolerance)..(pressed.first + tolerance)
                        val isWithinY =
                            motionEvent.y in (pressed.second - tolerance)..(pressed.second + tolerance)

                        // The time limit is strict, so an up exactly 500 ms after down goes to
                        // onTapOutside.
                        if (isWithinX && isWithinY && (System.currentTimeMillis() - tapTimer.i()) < 500L) {
                            onTapInside.invoke()
                        } else {
                            onTapOutside.invoke()
                        }
                    }

                    // A cancelled gesture is reported the same way as a tap that missed.
                    MotionEvent.ACTION_CANCEL -> onTapOutside.invoke()
                }
                return true
            }

            5 -> {
                val splashStartDate = first as Instant
                val splashEndDate = second as Instant
                val splashStart = third as String
                val splashLoop = fourth as String
                val splashEnd = fifth as String
                val settings = p1 as AppSettings
                // Only the splash field is replaced, built from the five captured values in slot
                // order, and every other settings field carries over through copy.
                return settings.copy(
                    splash = AppConfigSplash(
                        splashStartDate,
                        splashEndDate,
                        splashStart,
                        splashLoop,
                        splashEnd
                    )
                )
            }

            6 -> {
                val state = first as PayoutMethodsState
                val addMethod = second as `as`.a_2
                val onPayoutSelected = third as Function1<*, *>
                val retryWhenFailed = fourth as `as`.a_2
                val query = fifth as androidx.compose.runtime.d1_2
                val lazyListScope = p1 as l

                // Items are added in a fixed order: header, title, transfer section, button, then
                // gift card section.
                l.p(
                    lazyListScope,
                    null,
                    androidx.compose.runtime.internal.a_2(
                        1640565944,
                        PayoutMethodsLazyItems(state, addMethod),
                        true
                    ),
                    3
                )
                l.p(lazyListScope, null, PayoutMethodComposables.payoutTitleLambda, 3)

                val isLoading = state.isLoading
                val transferMethods = state.transferMethods
                val giftcards = state.giftcards
                // Loading is tested first, so the loading item replaces the transfer rows even
                // when transferMethods already has entries.
                when {
                    isLoading -> {
                        l.p(lazyListScope, null, PayoutMethodComposables.payoutFieldLambda, 3)
                    }

                    transferMethods.isEmpty() -> {
                        l.p(lazyListScope, null, PayoutMethodComposables.payoutCountryLambda, 3)
                    }

                    transferMethods.isNotEmpty() -> {
                        // Each chunk becomes one row item, with flag 0 passed to PayoutMethodsRow
                        // for transfer methods.
                        ListExtensions.chunked(transferMethods).forEach { twoMethods ->
                            l.p(
                                lazyListScope,
                                null,
                                androidx.compose.runtime.internal.a_2(
                                    995098977,
                                    PayoutMethodsRow(twoMethods, onPayoutSelected, 0),
                                    true
                                ),
                                3
                            )
                        }
                    }
                }
                l.p(lazyListScope, null, PayoutMethodComposables.payoutButtonLambda, 3)

                when {
                    // While loading, the gift card section shows payoutErrorLambda instead of
                    // search, footer or rows.
                    state.isLoading -> {
                        l.p(lazyListScope, null, PayoutMethodComposables.payoutErrorLambda, 3)
                    }

                    giftcards.isEmpty() -> {
                        l.p(lazyListScope, null, PayoutMethodComposables.payoutEmptyLambda, 3)
                    }

                    giftcards.isNotEmpty() -> {
                        // The search item appears only from ten gift cards upward, so nine gift
                        // cards get no search item.
                        if (giftcards.size >= 10) {
                            l.p(
                                lazyListScope,
                                null,
                                androidx.compose.runtime.internal.a_2(
                                    -1212685594,
                                    PayoutMethodsLazyItems(retryWhenFailed, query),
                                    true
                                ),
                                3
                            )
                        }

                        val filteredGiftcards =
                            giftcards.filter {
                                // Filtering uses the current query.value on each call, so a
                                // changed query rebuilds the list with a different subset.
                                SearchExtensions.matchesSearch((it as PayoutMethod).name, query.value as String)
                            }

                        // When no gift card matches, the footer is added, and the chunked loop
                        // below adds nothing.
                        if (filteredGiftcards.isEmpty()) {
                            l.p(lazyListScope, null, PayoutMethodComposables.payoutFooterLambda, 3)
                        }

                        // Gift card rows pass flag 1 to PayoutMethodsRow, which is how they are
                        // told apart from transfer rows.
                        ListExtensions.chunked(filteredGiftcards).forEach { twoGiftcards ->
                            l.p(
                                lazyListScope,
                                null,
                                androidx.compose.runtime.internal.a_2(
                                    -1024111734,
                                    PayoutMethodsRow(twoGiftcards, onPayoutSelected, 1),
                                    true
                                ),
                                3
                            )
                        }
                    }
                }
            }

            7 -> {
                val rangeStart = first as LocalDate
                val items = second as Ref.ObjectRef<List<WheelItem2>>
                val rangeEnd = third as LocalDate
                val date = fourth as androidx.compose.runtime.d1_2
                val onDaySelected = fifth as Function1<Any?, Any?>
                val day = p1 as Int

                // A day at or beyond the item count picks the last item's value. Otherwise the
                // item whose index equals day is used, and a missing index gives null and skips
                // the update. With 31 items, day 31 picks the last item.
                val dayToSelect =
                    if (day >= items.element.size) items.element.last().value
                    else items.element.find { it.index == day }?.value
                dayToSelect?.let { dayOfMonth ->
                    val newDate = (date.value as LocalDate).withDayOfMonth(dayOfMonth)

                    // The bounds are inclusive. A date outside them leaves the old date in place,
                    // but the callback still runs with that old date.
                    if (!newDate.isBefore(rangeStart) && !newDate.isAfter(rangeEnd))
                        date.value = newDate

                    val newDay = (date.value as LocalDate).dayOfMonth
                    // The reported index is taken from the date actually kept, not from the
                    // requested day.
                    val currentIndex = items.element.find { it.value == newDay }?.index

                    // A non-null Int returned by onDaySelected becomes the result, which lets the
                    // callback override the index.
                    currentIndex?.let { index ->
                        (onDaySelected(
                            WheelDateSelection(
                                date.value as LocalDate,
                                index
                            )
                        ) as Int?)?.let {
                            return it
                        }
                    }
                }
                // Falls back to the index of the item matching the current day, or null when no
                // item has that value.
                return items.element.find { it.value == (date.value as LocalDate).dayOfMonth }?.index
            }

            else -> {
                val isTaken = fifth as Ref.BooleanRef
                val history = first as ArrayList<t6.l>
                val lastIndexProcessed = second as Ref.IntRef
                val handler = third as x6.e_2
                val key = fourth as Bundle?
                val entry = p1 as t6.l

                // isTaken is set before the lookup, so it becomes true even when the entry is not
                // found in history.
                isTaken.element = true
                // Pass every entry from the last processed one up to this one.
                val indexOfCurrent = history.indexOf(entry)
                val group = if (indexOfCurrent != -1) {
                    // Groups the entries from lastIndexProcessed through the current one,
                    // inclusive. With lastIndexProcessed 2 and the entry at 4, the group is
                    // entries 2 to 4 and the counter moves to 5. The subList is a view of history,
                    // and it throws if the counter is already past indexOfCurrent plus one.
                    val subList = history.subList(lastIndexProcessed.element, indexOfCurrent + 1)
                    lastIndexProcessed.element = indexOfCurrent + 1
                    subList
                } else emptyList()
                // An entry not found in history yields an empty group and leaves
                // lastIndexProcessed unchanged.
                handler.a(entry.b, key, entry, group)
            }
        }
        // Shared result for the branches that do not return earlier.
        return mr.q_2.a
    }

}
