/*
 * Packs several small lambdas into one class holding three captured values and a kind. Invoke
 * branches on kind and reads first, second and third as the types that branch expects, using arg
 * only in some branches. The branches register callbacks or observers and return an object built
 * from what they registered. Other branches draw a text field's highlight and text, restyle
 * annotated ranges, navigate, or record a saveable state registry. The lifecycle constructor sets
 * kind 5 and stores event in first and owner in second, the reverse of its parameter order.
 */
package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcher
import androidx.collection.s0_2
import androidx.compose.foundation.text.z0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.s2_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.input.y_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.ScreenNavigation
import drawing.DrawScope
import drawing.Fill
import effects.EventObserver
import kotlin.jvm.internal.Ref
import navigation.NavController
import navigation.NavOptions
import paragraph.drawMultiParagraph
import rects.rectOf
import routes.routeIdOf
import saveable.StateHolder
import saveable.StateRegistry
import serialization.serializerOf
import text.AnnotatedRange
import text.SpanStyle
import text.TextRange
import textstyle.TextDecoration
import textstyle.UnspecifiedForeground

// Shared lambda; `kind` selects which behaviour applies to the captured values.
class f_2 : (Any?) -> Any? {
    val kind: Int
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(owner: LifecycleOwner, event: Lifecycle.Event, onEvent: d1_2<*>) {
        kind = 5
        second = owner
        first = event
        third = onEvent
    }

    /**
     * Used for every kind except the lifecycle one; the caller must pass values whose types match
     * the casts of the chosen kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Registers a back callback for the owner's lifecycle.
            0 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as h_2
                dispatcher.addCallback(owner, callback)
                // Returns an object built from the registered callback with tag 1; kind 1 below
                // differs only in its callback type and uses tag 2.
                return d_2(callback, 1)
            }
            1 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as p_2
                dispatcher.addCallback(owner, callback)
                return d_2(callback, 2)
            }
            // Draws highlights and text of a text field.
            2 -> {
                val state = first as z0_2
                val value = second as y_2
                val offsetMapping = third as androidx.compose.ui.text.input.q_2
                val drawScope = arg as DrawScope
                // When no layout exists yet, nothing is drawn and Unit is returned.
                val layoutResultProxy = state.d()
                if (layoutResultProxy != null) {
                    val canvas = drawScope.drawContext.canvas
                    val selectionPreviewRange = (state.A as s2_2<*>).value as TextRange
                    val deletionPreviewRange = (state.B as s2_2<*>).value as TextRange
                    val textLayoutResult = layoutResultProxy.a
                    val highlightPaint = state.y
                    val selectionBackgroundColor = state.z
                    // Only one highlight is drawn per call, in priority order: a selection
                    // preview, then a deletion preview, then the value's own selection. A
                    // collapsed range never draws.
                    if (!selectionPreviewRange.collapsed) {
                        highlightPaint.e(selectionBackgroundColor)
                        val start = offsetMapping.g(selectionPreviewRange.min)
                        val end = offsetMapping.g(selectionPreviewRange.max)
                        // Offsets are mapped before drawing, and a range whose mapped ends
                        // coincide draws nothing.
                        if (start != end) {
                            canvas.s(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    } else if (!deletionPreviewRange.collapsed) {
                        val styleColor = textLayoutResult.layoutInput.style.color
                        val textColor = if (styleColor != Color.Unspecified) styleColor else Color.Black
                        // The deletion preview uses the text colour at a fifth of its alpha, or
                        // black when the style colour is unspecified: an opaque colour with alpha
                        // 1.0 becomes 0.2.
                        highlightPaint.e(textColor.copy(alpha = textColor.alpha * 0.2F))
                        val start = offsetMapping.g(deletionPreviewRange.min)
                        val end = offsetMapping.g(deletionPreviewRange.max)
                        if (start != end) {
                            canvas.s(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    } else if (!value.b.collapsed) {
                        highlightPaint.e(selectionBackgroundColor)
                        val selection = value.b
                        val start = offsetMapping.g(selection.min)
                        val end = offsetMapping.g(selection.max)
                        if (start != end) {
                            canvas.s(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    }
                    val multiParagraph = textLayoutResult.multiParagraph
                    val layoutInput = textLayoutResult.layoutInput
                    // Overflow 3 lets text draw outside its bounds, so it is not clipped.
                    val clip = textLayoutResult.hasVisualOverflow && layoutInput.overflow != 3
                    if (clip) {
                        val size = textLayoutResult.size
                        // Size packs the width as an integer in the high 32 bits and the height in
                        // the low 32 bits. Both are converted to floats and repacked as raw float
                        // bits to form a rect starting at the origin. For example, width 300 and
                        // height 40 become 300.0 and 40.0.
                        val width = (size shr 32).toInt().toFloat()
                        val height = (size and 0xffffffffL).toInt().toFloat()
                        val bounds = rectOf(
                            0L,
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                        )
                        // The call made before clipping is undone by canvas.e() in the finally
                        // block. That block runs only when clipping was applied, and it runs even
                        // if painting throws.
                        canvas.l()
                        androidx.compose.ui.graphics.v_2.h(canvas, bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.textDecoration ?: TextDecoration.None
                    val foregroundStyle = spanStyle.textForegroundStyle
                    val shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: Fill
                    try {
                        val brush = foregroundStyle.brush
                        // A brush foreground paints through drawMultiParagraph with the style's
                        // alpha, or 1.0 when the foreground is unspecified. Otherwise the text is
                        // painted with the style colour, defaulting to black.
                        if (brush != null) {
                            multiParagraph.drawMultiParagraph(
                                canvas,
                                brush,
                                if (foregroundStyle !== UnspecifiedForeground) foregroundStyle.alpha else 1.0F,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            multiParagraph.paint(
                                canvas,
                                if (foregroundStyle !== UnspecifiedForeground) foregroundStyle.color else Color.Black,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.e()
                        }
                    }
                }
                return Unit
            }
            // Replaces the style of the range that matches the target once the previous range matched.
            3 -> {
                val matched = first as Ref.BooleanRef
                val target = second as AnnotatedRange
                val style = third as SpanStyle?
                val range = arg as AnnotatedRange
                val result: AnnotatedRange
                // matched carries state between calls over consecutive ranges and is true only
                // right after a range equal to target was seen. With ranges [target, s], where s
                // is a SpanStyle with target's start and end, s is replaced by style, or by a
                // default SpanStyle when style is null. Any other range passes through unchanged.
                if (matched.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is SpanStyle && start == target.start && end == target.end) {
                        result = AnnotatedRange(style ?: SpanStyle(), start, end)
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // This is updated after every range, so a match affects only the next range, not
                // later ones.
                matched.element = target.equals(range)
                return result
            }
            4 -> {
                val screenNavigation = first as ScreenNavigation?
                val navigator = second as AppNavigator
                val screen = third as Screen
                val navController = arg as NavController
                // A null screenNavigation means there is no pop-up target and inclusive is false.
                val popUpTo = screenNavigation?.popUpTo()
                val inclusive = screenNavigation?.inclusive() ?: false
                val navOptions: NavOptions
                // With a pop-up class, the route id is derived from its serializer and the class
                // is also set on the options; without one, the route id is -1.
                if (popUpTo != null) {
                    navOptions = NavOptions(false, false, routeIdOf(serializerOf(popUpTo)), inclusive, false, -1, -1, -1, -1)
                    navOptions.popUpToRouteClass = popUpTo
                } else {
                    navOptions = NavOptions(false, false, -1, inclusive, false, -1, -1, -1, -1)
                }
                navigator.navigate(navController, screen, navOptions)
                return Unit
            }
            // Observes the owner's lifecycle for the given event.
            5 -> {
                val owner = second as LifecycleOwner
                val event = first as Lifecycle.Event
                val onEvent = third as d1_2<*>
                // The returned object pairs the owner with the observer just added, under tag 3.
                val observer = EventObserver(0, event, onEvent)
                owner.lifecycle.addObserver(observer)
                return androidx.compose.ui.platform.e0_2(3, owner, observer)
            }
            // Registers a saveable state entry under a key that must be unique.
            else -> {
                val holder = first as StateHolder
                val registry = third as StateRegistry
                val registries: s0_2 = holder.registries
                val key = second
                // A key already present in registries throws before any state is touched, so the
                // first registration stays intact.
                if (registries.b(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // The key's saved entry is dropped as its registry is recorded, so savedStates and
                // registries do not both hold the key after this branch.
                holder.savedStates.remove(key)
                registries.m(key, registry)
                // Returns an object built from the holder, key and registry with tag 3.
                return androidx.navigation.compose.m(holder, key, registry, 3)
            }
        }
    }
}
