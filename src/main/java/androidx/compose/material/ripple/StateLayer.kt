/*
 * Tracks which interactions are active on a ripple surface and animates one value, c, toward the
 * alpha that fits the interaction picked from them; drawing then fills a circle using that value.
 * handleInteraction has to receive both the start and the matching end of each interaction, so
 * that the list d stays balanced. Each change that alters the pick launches a coroutine in the
 * caller's scope that animates c. The target alphas come from invoking b again on every such
 * change.
 */
package androidx.compose.material.ripple

import androidx.compose.animation.core.y1_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.node.h0_2
import drawing.DrawHelpers
import geometry.SizeUtils
import holders.ContextHolder
import interactions.GestureCancel
import interactions.GestureStart
import interactions.GestureStop
import interactions.HighlightEnd
import interactions.HighlightStart
import interactions.Interaction
import interactions.OverlayEnter
import interactions.OverlayExit
import kotlin.collections.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import suppliers.ValueSupplier
import java.util.ArrayList

/**
 * When a is true, drawing is clipped to the bounds of the draw area. The object that b returns
 * supplies the targets: its field a is used for gestures, b for highlights and c for overlays.
 */
class StateLayer(
    @JvmField val a: Boolean,
    @JvmField val b: ValueSupplier
) {

    /**
     * The interaction the layer last animated toward, or null after a fade-out began; the next
     * pick is compared against it to skip redundant animations.
     */
    @JvmField
    var e: Interaction? = null

    @JvmField
    val c: androidx.compose.animation.core.b_2 = androidx.compose.animation.core.c_2.a(0.0f)

    /**
     * Active start interactions in arrival order. End and cancel events remove their start by
     * reference, and an unmatched end leaves the list unchanged. A start added twice needs two
     * ends, because remove drops only the first match.
     */
    @JvmField
    val d: ArrayList<Any?> = ArrayList()

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        // Interaction types not listed here return at once, leaving d and e untouched and starting
        // no animation.
        when (interaction) {
            is OverlayEnter -> d.add(interaction)
            is OverlayExit -> d.remove((interaction as OverlayExit).start)
            is HighlightStart -> d.add(interaction)
            is HighlightEnd -> d.remove((interaction as HighlightEnd).start)
            is GestureStart -> d.add(interaction)
            is GestureStop -> d.remove((interaction as GestureStop).start)
            is GestureCancel -> d.remove((interaction as GestureCancel).start)
            else -> return
        }

        // Whatever n_2.z0 selects from d becomes the interaction to show; a null pick leads to the
        // fade-out branch below.
        val newInteraction = n_2.z0(d) as Interaction?
        if (e == newInteraction) {
            // An unchanged pick launches nothing, for example when an end event removed an entry
            // that was not the pick.
            return
        }

        if (newInteraction != null) {
            val alpha =
                b.invoke() as b_2
            val targetAlpha: Float
            val animationSpec: y1_2
            when (newInteraction) {
                is OverlayEnter -> {
                    targetAlpha = alpha.c
                    animationSpec = g_2.a
                }

                is HighlightStart -> {
                    targetAlpha = alpha.b
                    animationSpec = y1_2(45, androidx.compose.animation.core.y_2.d, 2)
                }

                is GestureStart -> {
                    targetAlpha = alpha.a
                    animationSpec = y1_2(45, androidx.compose.animation.core.y_2.d, 2)
                }

                else -> {
                    targetAlpha = 0f
                    animationSpec = g_2.a
                }
            }

            // The animation runs in its own coroutine, so this method returns at once, and a later
            // call may launch another animateTo on the same c.
            scope.launch {
                c.animateTo(targetAlpha, animationSpec)
            }
        } else {
            // With nothing picked, the layer fades to 0. The spec depends on what was shown: a
            // press fades with y1_2(150, ...), and any other state fades with g_2.a.
            val lastInteraction = e
            val animationSpec: y1_2
            animationSpec = when (lastInteraction) {
                is OverlayEnter -> g_2.a

                is HighlightStart -> g_2.a

                is GestureStart -> {
                    y1_2(150, androidx.compose.animation.core.y_2.d, 2)
                }

                else -> g_2.a
            }

            scope.launch {
                c.animateTo(0f, animationSpec)
            }
        }

        // e is updated right after launching, so the next call compares against this pick even
        // while the animation is still running.
        e = newInteraction
    }

    /**
     * Fills a circle of the given radius in a colour built by y_2.c from color and the current
     * value of c; nothing is drawn while that value is 0 or below.
     */
    fun a(drawScope: h0_2, radius: Float, color: Long) {
        val drawState = drawScope.a
        val alpha = (c.d() as Number).toFloat()
        if (alpha > 0.0f) {
            val rippleColor: Long = y_2.c(color, alpha)
            // The state returned by J() is handed to a_2.B in finally, so that call runs even if
            // the clip or fillCircle throws.
            if (a) {
                val width = SizeUtils.width(drawState.size())
                val height = SizeUtils.height(drawState.size())
                val drawContext = drawState.drawContext
                val savedState = drawContext.J()
                drawContext.w().l()
                try {
                    // Clip to the layer bounds while drawing
                    ((drawContext.b as ContextHolder).target as io.ktor.client.plugins.api.c_2).w()
                        .c(0.0f, 0.0f, width, height, 1)

                    DrawHelpers.fillCircle(
                        drawScope,
                        rippleColor,
                        radius,
                        0L,
                        null,
                        124
                    )
                } finally {
                    android.support.v4.media.session.a_2.B(drawContext, savedState)
                }
            } else {
                DrawHelpers.fillCircle(
                    drawScope,
                    rippleColor,
                    radius,
                    0L,
                    null,
                    124
                )
            }
        }
    }
}
