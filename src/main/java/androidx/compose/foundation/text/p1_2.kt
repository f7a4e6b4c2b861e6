/*
 * Groups several unrelated three-argument bodies in one class, and the constructor-chosen number
 * `a` picks which one runs. Bodies 0 and 1 run during composition and return a modifier. Each
 * caches its objects in composer slots: it reads a slot and rebuilds its value only when the slot
 * is still the empty marker or when a key it depends on has changed. Body 2 moves a text field's
 * selection and returns whether it did. Body 3 runs composable content, and body 4 and the `else`
 * body act on the object held in `b`.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.y2_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.EmptyCoroutineContext
import locking.LockWaiter
import ranges.RangePacking
import styles.StyleDefaults
import textmodel.TextStyling
import units.ScreenDensity

/**
 * Three-argument lambda bodies sharing one class; [a] selects the body and [b] holds its captured value.
 */
class p1_2(@JvmField val b: Any?, @JvmField val a: Int) : (Any?, Any?, Any?) -> Any? {

    // The waiter argument is not kept.
    constructor(mutex: kotlinx.coroutines.sync.a_2, owner: LockWaiter) : this(mutex, 4)

    /**
     * The first two parameters carry different things per body: the composer in bodies 0, 1 and 3,
     * and two offsets plus a flag in body 2.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = androidx.compose.ui.o_2.b
        val empty = androidx.compose.runtime.m.a
        return when (a) {
            0 -> {
                val onEvent = b as (Any?) -> Any?
                val composer = p2 as androidx.compose.runtime.s_2
                composer.d0(-102778667)

                // Because the slot is only filled while empty, the coroutine scope is created once
                // and then reused on every later recomposition.
                var scopeSlot = composer.Q()
                if (scopeSlot === empty) {
                    scopeSlot = androidx.compose.runtime.a0_2.o(EmptyCoroutineContext, composer)
                    composer.o0(scopeSlot)
                }
                val coroutineScope = scopeSlot as kotlinx.coroutines.c0_2

                // The marker state starts as null and is created only once, so the dispose lambda
                // and the pointer handler always share the same state object.
                var markerSlot = composer.Q()
                if (markerSlot === empty) {
                    markerSlot = androidx.compose.runtime.a0_2.C(null)
                    composer.o0(markerSlot)
                }
                val markerState = markerSlot as androidx.compose.runtime.d1_2

                val onEventState = androidx.compose.runtime.a0_2.H(onEvent, composer)

                // The key here is the constant null, so after the first composition this lambda is
                // normally taken from its slot rather than rebuilt.
                val disposeKeyChanged = composer.g(null)
                var disposeSlot = composer.Q()
                if (disposeKeyChanged || disposeSlot === empty) {
                    disposeSlot = q1_2(0, markerState)
                    composer.o0(disposeSlot)
                }
                androidx.compose.runtime.a0_2.d(null, disposeSlot as (Any?) -> Any?, composer)

                // The results are combined with `or` rather than `||`, so every key is checked
                // even when an earlier one already reports a change. The handler is rebuilt when
                // the scope, the null key or the wrapped `onEvent` state reports a change.
                val handlerChanged =
                    composer.i(coroutineScope) or composer.g(null) or composer.g(onEventState)
                var handlerSlot = composer.Q()
                if (handlerChanged || handlerSlot === empty) {
                    handlerSlot = r1_2(coroutineScope, markerState, onEventState)
                    composer.o0(handlerSlot)
                }
                val modifier = androidx.compose.ui.input.pointer.h0_2.a(
                    baseModifier,
                    null,
                    handlerSlot as PointerInputEventHandler,
                )
                composer.q(false)
                modifier
            }

            1 -> {
                val baseStyle = b as TextStyling
                val composer = p2 as androidx.compose.runtime.s_2
                composer.d0(1582736677)

                val density = composer.k(androidx.compose.ui.platform.b1_2.h) as ScreenDensity
                val fontFamilyResolver =
                    composer.k(androidx.compose.ui.platform.b1_2.k) as androidx.compose.ui.text.font.h_2
                val layoutDirection = composer.k(androidx.compose.ui.platform.b1_2.n) as LayoutDirection

                // The resolved style is recomputed only when the base style or the layout
                // direction's ordinal changes.
                val styleChanged = composer.g(baseStyle) or composer.e(layoutDirection.ordinal)
                var resolvedSlot = composer.Q()
                if (styleChanged || resolvedSlot === empty) {
                    resolvedSlot = StyleDefaults.resolve(baseStyle, layoutDirection)
                    composer.o0(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as TextStyling

                val fontChanged = composer.g(fontFamilyResolver) or composer.g(resolvedStyle)
                var typefaceSlot = composer.Q()
                if (fontChanged || typefaceSlot === empty) {
                    // Any font field the span style leaves null falls back to a fixed value before
                    // the resolver call, so the resolver never receives those three fields as
                    // null.
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight ?: androidx.compose.ui.text.font.t_2.f
                    val fontStyle = spanStyle.fontStyle?.a ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis?.a ?: 65535
                    typefaceSlot = (fontFamilyResolver as androidx.compose.ui.text.font.k_2)
                        .b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.o0(typefaceSlot)
                }
                val typefaceDeferred = typefaceSlot as y2_2

                // The cache object is built once, from the base style. After that, the comparison
                // below keeps it current by changing it in place.
                var cacheSlot = composer.Q()
                if (cacheSlot === empty) {
                    val typeface = typefaceDeferred.value
                    val newCache = w1_2()
                    cacheSlot = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontFamilyResolver
                    newCache.d = baseStyle
                    newCache.e = typeface
                    newCache.f = m1_2.b(baseStyle, density, fontFamilyResolver)
                    composer.o0(cacheSlot)
                }
                val typefaceRequest = cacheSlot as w1_2

                val typeface = typefaceDeferred.value
                // If any of the five stored inputs differs from the current one, all five are
                // overwritten and `f` is recomputed from the resolved style. For example, a new
                // density alone still rewrites every field.
                if (
                    layoutDirection != typefaceRequest.a ||
                    density != typefaceRequest.b ||
                    fontFamilyResolver != typefaceRequest.c ||
                    resolvedStyle != typefaceRequest.d ||
                    typeface != typefaceRequest.e
                ) {
                    typefaceRequest.a = layoutDirection
                    typefaceRequest.b = density
                    typefaceRequest.c = fontFamilyResolver
                    typefaceRequest.d = resolvedStyle
                    typefaceRequest.e = typeface
                    typefaceRequest.f = m1_2.b(resolvedStyle, density, fontFamilyResolver)
                }

                val requestChanged = composer.i(typefaceRequest)
                var measureSlot = composer.Q()
                // The measure lambda is rebuilt only when `composer.i` reports a change for the
                // cache object, or when its slot is still empty.
                if (requestChanged || measureSlot === empty) {
                    measureSlot = androidx.compose.foundation.u0_2(typefaceRequest, 2)
                    composer.o0(measureSlot)
                }
                val modifier = androidx.compose.ui.layout.x_2.g(
                    baseModifier,
                    measureSlot as (Any?, Any?, Any?) -> Any?,
                )
                composer.q(false)
                modifier
            }

            2 -> {
                val field = b as androidx.compose.foundation.text.input.internal.h_2
                // `p1` and `p2` are the requested start and end offsets. `p3` says whether they
                // are already in the field's mapped coordinates.
                var startIndex = p1 as Int
                var endIndex = p2 as Int
                val alreadyMapped = p3 as Boolean

                // Offsets that are not yet mapped go through the field's offset mapping first.
                if (!alreadyMapped) {
                    startIndex = field.v.f(startIndex)
                }
                if (!alreadyMapped) {
                    endIndex = field.v.f(endIndex)
                }

                var accepted = false
                // Nothing happens unless `field.t` is set, and the result then stays false.
                if (field.t) {
                    val selectionRange = field.r.b
                    // The current selection is packed with the start in the high 32 bits and the
                    // end in the low 32 bits. A request equal to the current selection changes
                    // nothing and returns false.
                    if (startIndex != (selectionRange shr 32).toInt() ||
                        endIndex != (selectionRange and 0xffffffffL).toInt()
                    ) {
                        val minIndex = Math.min(startIndex, endIndex)
                        val handleState = HandleState.None
                        // Both offsets must lie within 0 and the text length. For a 10-character
                        // text, the range (1, 4) passes, while (-1, 4) or (3, 11) fails and falls
                        // through to the else branch.
                        if (minIndex >= 0 && Math.max(startIndex, endIndex) <= field.r.a.text.length) {
                            // An unmapped, non-collapsed request calls `field.w.j(true)`. Every
                            // other accepted request calls `w(false)` and sets the handle state to
                            // None instead.
                            if (!alreadyMapped && startIndex != endIndex) {
                                field.w.j(true)
                            } else {
                                val manager = field.w
                                manager.w(false)
                                manager.t(handleState)
                            }
                            val onValueChange = field.s.v
                            val text = field.r.a
                            val newSelectionRange = RangePacking.pack(startIndex, endIndex)
                            // The value passed to the callback keeps the current text and only
                            // replaces the selection with the new packed range.
                            onValueChange.invoke(
                                androidx.compose.ui.text.input.y_2(text, newSelectionRange, null)
                            )
                            accepted = true
                        } else {
                            // Out-of-range offsets only hide the handles.
                            val manager = field.w
                            manager.w(false)
                            manager.t(handleState)
                        }
                    }
                }
                accepted
            }

            3 -> {
                val content = b as androidx.compose.runtime.internal.a_2
                val composer = p2 as androidx.compose.runtime.n_2
                content.invoke(composer, 0)
                Unit
            }

            // Body 4 is also the body the secondary constructor selects.
            4 -> {
                val mutex = b as kotlinx.coroutines.sync.a_2
                // The field `h` of the mutex is set to null before `g(null)` is called.
                kotlinx.coroutines.sync.a_2.h.set(mutex, null)
                mutex.g(null)
                Unit
            }

            else -> {
                val semaphore = b as kotlinx.coroutines.sync.b_2
                semaphore.c()
                Unit
            }
        }
    }
}
