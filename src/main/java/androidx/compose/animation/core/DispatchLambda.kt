/*
 * Dispatches to one of twenty-one callbacks taking one argument, with `_caseId` choosing the
 * branch and the two captured values cast to the types that branch expects. The branches cover
 * transition bookkeeping, drawing, text-link styling and outlines, placement, focus and serializer
 * descriptors. Several branches ignore `input`; the others cast it to their own receiver type. Ids
 * 0 through 19 have their own branch. Any other id falls to the serializer-descriptor branch.
 */
package androidx.compose.animation.core

import android.view.View
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.y2_2
import androidx.compose.ui.focus.FocusStateImpl
import com.fyber.fairbid.dz
import com.galdavex.android.ui.authentication.AuthenticationForm
import e0.p2_2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.KSerializer

/**
 * Each instance is bound to one branch for its lifetime, because `_caseId` and both captured
 * fields are read-only. A captured value or `input` of the wrong type fails with
 * ClassCastException at the cast in that branch.
 */
class DispatchLambda(
    @JvmField val _caseId: Int,
    @JvmField val _caseInit2: Any?,
    @JvmField val _caseInit4: Any?
) : Function1<Any?, Any?> {

    /**
     * Always builds a case-7 instance, keeping only the range and link state for the style merge.
     */
    constructor(
        textLinks: androidx.compose.foundation.text.e2_2,
        range: q1.e_2,
        linkState: androidx.compose.foundation.text.b1_2
    ) : this(7, range, linkState)

    /**
     * Branches with nothing to report return Unit; cases 0, 1, 2, 11, 12, 16 and 19 return
     * whatever their final call returns.
     */
    override fun invoke(input: Any?): Any? {
        return when (_caseId) {
            0 -> {
                val (transition, child) = (_caseInit2 as q1_2) to (_caseInit4 as q1_2)

                // The child is added to `transition.j` before the result object is built, so the
                // addition happens as soon as this branch runs.
                transition.j.add(child)

                j0_2(1, transition, child)
            }
            1 -> {
                val (transition, animation) = (_caseInit2 as q1_2) to (_caseInit4 as k1_2)

                j0_2(2, transition, animation)
            }
            2 -> {
                val (transition, animation) = (_caseInit2 as q1_2) to (_caseInit4 as n1)

                transition.i.add(animation)

                j0_2(3, transition, animation)
            }
            3 -> {
                val (paint, brushHolder) = (_caseInit2 as androidx.compose.ui.graphics.j_2) to (_caseInit4 as androidx.compose.ui.graphics.t_2)
                val draw = input as androidx.compose.ui.node.h0_2

                draw.a()

                a1.d_2.T(draw, paint, brushHolder, 0.0f, null, 60)

                Unit
            }
            4 -> {
                val (before, after) = (_caseInit2 as androidx.compose.ui.text.input.y_2) to (_caseInit4 as Function1<Any?, Any?>)
                val current = input as androidx.compose.ui.text.input.y_2

                // Values that compare equal are skipped, so `after` fires only on a real change
                // from `before`.
                if (before != current) {
                    after.invoke(current)
                }

                Unit
            }
            5 -> {
                val (state, brush) = (_caseInit2 as androidx.compose.foundation.text.z0_2) to (_caseInit4 as androidx.compose.ui.graphics.t_2)
                val draw = input as androidx.compose.ui.node.h0_2

                draw.a()

                // The brush is drawn when either of the two state flags is true.
                val selection: Boolean = ((state.s as s2_2<*>).value as Boolean) || ((state.t as s2_2<*>).value as Boolean)

                if (selection) {
                    a1.d_2.M(draw, brush, 0L, 0L, 0.0f, null, null, 0, 126)
                }

                Unit
            }
            6 -> {
                val prevContent = _caseInit2 as List<*>
                val transform = _caseInit4 as androidx.compose.foundation.text.c1_2

                val measure = input as androidx.compose.ui.layout.c1_2
                // A null result places nothing; otherwise each pair is placed, with offset 0L when
                // it carries no size function.
                val active = androidx.compose.foundation.text.o0_2.k(prevContent, transform.a)

                if (active != null)
                    for (i in active.indices) {
                        val (placeable, sizeFn) = active[i] as Pair<*, *>
                        androidx.compose.ui.layout.c1_2.h(
                            measure,
                            placeable as androidx.compose.ui.layout.d1_2,
                            if (sizeFn != null) ((sizeFn as Function0<*>).invoke() as b2.j_2).a else 0L
                        )
                    }

                Unit
            }
            7 -> {
                val range = _caseInit2 as q1.e_2
                // Bits of `i()` on these states choose layers: bit 1 picks `b`, bit 2 picks `c`,
                // bit 4 picks `d`.
                val linkStates = (_caseInit4 as androidx.compose.foundation.text.b1_2).b
                val linkScope = input as androidx.compose.foundation.text.g1_2

                val link = range.a as q1.m

                val baseStyle: q1.d0_2? = link.b()?.a

                var focusedStyle: q1.d0_2? = if (((linkStates as o2_2).i() and 1) != 0) {
                    link.b()?.b
                } else {
                    null
                }
                // Each layer is merged into the one before it through `d`, so a non-null base
                // carries through even with no bits set. For example, with base B and only bit 4
                // set, focused becomes B.d(null), hovered becomes that .d(null), and the result is
                // hovered.d(pressed).
                if (baseStyle != null) {
                    focusedStyle = baseStyle.d(focusedStyle)
                }

                var hoveredStyle: q1.d0_2? = if (((linkStates as o2_2).i() and 2) != 0) {
                    link.b()?.c
                } else {
                    null
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.d(hoveredStyle)
                }

                var pressedStyle: q1.d0_2? = null
                if (((linkStates as o2_2).i() and 4) != 0) {
                    pressedStyle = link.b()?.d
                }

                val mergedStyle: q1.d0_2? = if (hoveredStyle != null) hoveredStyle.d(pressedStyle) else pressedStyle

                // The style is handed on with a fresh flag and the range, and the scope's `b` is
                // replaced by the result of `a.c`.
                val applied = BooleanRef()
                linkScope.b = linkScope.a.c(androidx.activity.compose.f_2(applied, range, mergedStyle, 3))

                Unit
            }
            8 -> {
                val (text, range) = (_caseInit2 as androidx.compose.foundation.text.e2_2) to (_caseInit4 as q1.e_2)
                val values = input as androidx.compose.ui.graphics.t0_2

                val currentText = text.b
                val layoutState = text.a
                val layoutResult = (layoutState as s2_2<*>).value as q1.i0_2?
                val layoutText: q1.g_2? = layoutResult?.a?.a

                var linkPath: androidx.compose.ui.graphics.j_2? = null
                // The outline is built only when the current text equals the text the layout was
                // made from. A stale layout yields no outline.
                if (currentText == layoutText) {
                    val layout = (layoutState as s2_2<*>).value as q1.i0_2?
                    if (layout != null) {
                        val paragraphs = layout.b
                        val visibleRange = androidx.compose.foundation.text.e2_2.c(range, layout)
                        if (visibleRange != null) {
                            val end = visibleRange.c
                            val start = visibleRange.b
                            val path = layout.i(start, end)
                            linkPath = path
                            val startBox = layout.b(start)
                            // The end box is read at `end - 1`, the last index inside the range.
                            val last = end - 1
                            val endBox = layout.b(last)
                            // The two boxes share a left edge only when start and last sit on the
                            // same line as reported by `paragraphs.d`; otherwise the left is 0.
                            val left = if (paragraphs.d(start) == paragraphs.d(last)) Math.min(endBox.a, startBox.a) else 0.0f
                            val top = startBox.b
                            // Left goes into the high 32 bits and top into the low 32 bits of one
                            // Long, the same packing `g()` uses in case 13.
                            val leftBits = left.toRawBits().toLong()
                            // Translates the path by the negated top-left corner of the link.
                            path.j(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor 0x8000000080000000UL.toLong())
                        }
                    }
                }

                // Without a path, `values` is left untouched.
                val outline = if (linkPath != null) androidx.compose.foundation.text.d2_2(linkPath) else null

                if (outline != null) {
                    values.p(outline)
                    values.e(true)
                }

                Unit
            }
            9 -> {
                val (holder, previous) = (_caseInit2 as androidx.compose.material3.internal.c0_2) to (_caseInit4 as e0.o2_2)
                val current = input as e0.o2_2

                val change = e0.h0_2(previous, current)
                (holder.a as s2_2<Any?>).value = change

                Unit
            }
            10 -> {
                val (node, owner) = (_caseInit2 as androidx.compose.runtime.z_2) to (_caseInit4 as androidx.collection.t0_2<Any?>?)

                // The value goes to the node first, then to `owner` only when one was captured.
                node.C(input)
                owner?.d(input)

                Unit
            }
            11 -> {
                val (composeState, entry) = (_caseInit2 as y2_2<*>) to (_caseInit4 as androidx.navigation.compose.i_2)

                androidx.compose.ui.platform.e0_2(2, composeState, entry)
            }
            12 -> {
                val (popBackStack, transform) = (_caseInit2 as t6.g0_2) to (_caseInit4 as androidx.lifecycle.v_2)

                popBackStack.g(transform)

                androidx.navigation.compose.a0_2()
            }
            13 -> {
                val tag = _caseInit2 as String
                val composeView = _caseInit4 as View
                val coordinates = input as androidx.compose.ui.layout.q_2

                // Any exception from registering the listener or reading coordinates is printed
                // and swallowed, so the callback still returns Unit.
                try {
                    composeView.viewTreeObserver.addOnGlobalLayoutListener(vn.a_2(tag, composeView, coordinates))
                    composeView.getLocationOnScreen(IntArray(2))
                    // The record is built only when `coordinates.f()` is true. Its sixth argument
                    // adds the low 32 bits of `g()` to the `f` value, and its seventh adds the
                    // high 32 bits to the `e` value. For example, g() = (40 shl 32) or 20 with e =
                    // 100 and f = 200 gives 220 and 140.
                    if (coordinates.f()) {
                        cs.a_2.L(
                            ao.b_2(
                                tag,
                                WeakReference(composeView),
                                z0.b_2.e(coordinates.w(0L)),
                                z0.b_2.f(coordinates.w(0L)),
                                z0.b_2.f(coordinates.w(0L)),
                                z0.b_2.f(coordinates.w(0L)) + (coordinates.g() and 0xffffffffL).toInt(),
                                z0.b_2.e(coordinates.w(0L)) + (coordinates.g() shr 32).toInt(),
                                coordinates,
                                0.0f,
                                0.0f
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Unit
            }
            14 -> {
                val (form, onFocused) = (_caseInit2 as AuthenticationForm) to (_caseInit4 as Function0<*>)
                val focus = input as androidx.compose.ui.focus.v_2

                // The callback fires only when focus reports true and both inputs are empty.
                if ((focus as FocusStateImpl).a() && (form.firstInput.d() as CharSequence).length == 0 &&
                    (form.secondInput.d() as CharSequence).length == 0
                ) {
                    onFocused.invoke()
                }

                Unit
            }
            15 -> {
                val (modifier, placeable) = (_caseInit2 as e0.q1_2) to (_caseInit4 as androidx.compose.ui.layout.d1_2)
                val measure = input as androidx.compose.ui.layout.c1_2

                // `modifier.s` selects between `c1_2.i` and `measure.f`. Both receive the same
                // offsets converted by `K`.
                if (modifier.s) {
                    androidx.compose.ui.layout.c1_2.i(measure, placeable, measure.K(modifier.o), measure.K(modifier.p))
                } else {
                    measure.f(placeable, measure.K(modifier.o), measure.K(modifier.p), 0.0f)
                }

                Unit
            }
            16 -> {
                val (options, composeView) = (_caseInit2 as p2_2) to (_caseInit4 as View)

                options.a(composeView)

                j0_2(8, options, composeView)
            }
            17 -> {
                val (head, tracker) = (_caseInit2 as Function1<Any?, Any?>) to (_caseInit4 as dz)
                val headers = input as io.ktor.client.engine.g_2

                // `head` sees the headers before `tracker` does.
                head.invoke(headers)
                tracker.invoke(headers)

                Unit
            }
            18 -> {
                val (readChannel, writeChannel) = (_caseInit2 as io.ktor.utils.io.h_2) to (_caseInit4 as io.ktor.utils.io.h_2)
                // A null cause changes nothing. A non-null cause is passed to the read channel
                // first, then to the write channel.
                val cause = input as Throwable?

                if (cause != null) {
                    readChannel.a(cause)
                    writeChannel.a(cause)
                }

                Unit
            }
            19 -> {
                HandlerContext.Y(_caseInit2 as HandlerContext, _caseInit4 as com.facebook.i_2, input as Throwable?)
            }
            else -> {
                // Any id outside 0..19 reaches this branch and adds two descriptor elements,
                // "first" and "second", in that order.
                val (firstSerializer, secondSerializer) = (_caseInit2 as KSerializer<*>) to (_caseInit4 as KSerializer<*>)
                val builder = input as xs.a_2

                xs.a_2.a(builder, "first", firstSerializer.descriptor)
                xs.a_2.a(builder, "second", secondSerializer.descriptor)

                Unit
            }
        }
    }
}
