/*
 * Holds three composable lambdas behind Func3, chosen by kind. Kind 0 builds a scrollable modifier
 * from a state object. Kind 1 builds a draw modifier from a color and a Func0. Kind 2 emits a
 * leaderboard legend as up to two bordered columns of rows, or a placeholder instead. Values are
 * cached through the composer: the result of Q() is rebuilt and passed to o0 when one of its
 * inputs changed or when it equals the sentinel m.a. Each branch starts with d0 and a fixed
 * integer and ends with a matching q call.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.s2_2
import androidx.compose.ui.unit.LayoutDirection
import com.galdavex.android.dto.leaderboard.LeaderboardLegend
import com.galdavex.android.dto.leaderboard.LeaderboardLegendItem
import functions.Func0
import functions.Func3
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.ColumnScope
import layouts.LayoutSupport
import layouts.Sizing
import legendui.LegendViews
import palette.AppColors
import theme.Dimensions
import theme.Shapes
import theme.ThemeLocals

public class s1_2 : Func3 {
    // Selects which of the bundled composable lambdas call() performs.
    @JvmField public val kind: Int
    /**
     * The payload is a v1_2 for kind 0, a Func0 for kind 1, and a possibly null legend for kind 2.
     * The flag enables scrolling in kind 0, is passed as the enabled value in kind 1, and forces
     * the placeholder in kind 2.
     */
    @JvmField public val payload: Any?
    @JvmField public val flag: Boolean

    public constructor(kind: Int, payload: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
    }

    public constructor(flag: Boolean, legend: LeaderboardLegend?) {
        this.kind = 2
        this.flag = flag
        this.payload = legend
    }

    public override fun call(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val state = this.payload as v1_2
                val orientationState = state.f
                val composer = composerArg as androidx.compose.runtime.s_2
                composer.d0(-2137546592)
                val isRtl = composer.k(androidx.compose.ui.platform.b1_2.n) == LayoutDirection.Rtl
                // The result is false only for a horizontal orientation in an Rtl layout. For
                // example, horizontal with Rtl gives false, while horizontal with Ltr gives true.
                val reverseDirection =
                    (orientationState as s2_2).value as Orientation == Orientation.Vertical || !isRtl
                val stateChanged = composer.g(state)
                var onDelta = composer.Q()
                val empty = androidx.compose.runtime.m.a
                if (stateChanged || onDelta === empty) {
                    onDelta = androidx.compose.foundation.gestures.v_2(state, 8)
                    composer.o0(onDelta)
                }
                val latestOnDelta = androidx.compose.runtime.a0_2.H(onDelta as Function1<*, *>, composer)
                var remembered = composer.Q()
                // This value is checked only against the sentinel, not against a change of state,
                // so it is built once and reused across recompositions.
                if (remembered === empty) {
                    val scrollLogic = androidx.compose.foundation.gestures.l1_2(latestOnDelta)
                    val wrapped = androidx.compose.foundation.gestures.l(scrollLogic)
                    composer.o0(wrapped)
                    remembered = wrapped
                }
                val draggableState = remembered as androidx.compose.foundation.gestures.k1_2
                // The non-short-circuit `or` makes sure that both g calls run on every
                // composition.
                val changed = composer.g(draggableState) or composer.g(state)
                var scrollable = composer.Q()
                if (changed || scrollable === empty) {
                    scrollable = u1_2(draggableState, state)
                    composer.o0(scrollable)
                }
                // The third argument is true only when the flag is set and the value of state.b is
                // not 0.0f. For example, a flag of true with a value of 0.0f gives false.
                val result = androidx.compose.foundation.gestures.f1_2.b(
                    scrollable as u1_2,
                    (orientationState as s2_2).value as Orientation,
                    this.flag && (state.b as m2_2).i() != 0.0f,
                    reverseDirection
                )
                // This q(false) pairs with the d0 call at the start of the branch.
                composer.q(false)
                return result
            }
            1 -> {
                val magnifierState = this.payload as Func0
                val modifier = receiver as androidx.compose.ui.r_2
                val composer = composerArg as androidx.compose.runtime.s_2
                composer.d0(-196777734)
                val handleColor = (composer.k(androidx.compose.foundation.text.selection.z0_2.a)
                    as androidx.compose.foundation.text.selection.y0_2).a
                val enabled = this.flag
                // All three change checks always run. A change to any of the color, the Func0 or
                // the flag rebuilds the draw block.
                val changed = composer.f(handleColor) or composer.g(magnifierState) or composer.h(enabled)
                var drawBlock = composer.Q()
                if (changed || drawBlock === androidx.compose.runtime.m.a) {
                    drawBlock = androidx.compose.foundation.text.selection.h_2(handleColor, magnifierState, enabled)
                    composer.o0(drawBlock)
                }
                // Returns the receiving modifier extended with the cached draw block.
                val result = androidx.compose.ui.draw.h_2.e(modifier, drawBlock as Function1<*, *>)
                composer.q(false)
                return result
            }
            else -> {
                val legend = this.payload as LeaderboardLegend?
                val scope = receiver as ColumnScope
                val composer = composerArg as androidx.compose.runtime.s_2
                val changed = changedArg as Int
                val centerHorizontally = androidx.compose.ui.d_2.m
                // Example of the test: a changed value of 16 gives false, while 0 or 17 gives
                // true. T also receives the low bit of changed. When T returns false, only W() is
                // called and nothing is emitted.
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                if (composer.T(forceFlag, shouldCompose)) {
                    // The placeholder is shown when the flag is set or when there is no legend,
                    // even if the legend holds items.
                    if (!this.flag && legend != null) {
                        val secondaryItems = legend.secondaryItems
                        val primaryItems = legend.primaryItems
                        composer.d0(-431956200)
                        val top = Arrangements.top
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 0)
                        val compositeKey = composer.T.hashCode()
                        val localMap = composer.m()
                        val baseModifier = androidx.compose.ui.o_2.b
                        val materialized = androidx.compose.ui.l.c(composer, baseModifier)
                        val nodeFactory = androidx.compose.ui.node.f_2.b
                        // After h0, S selects between calling l with the node factory and calling
                        // r0. The measure policy, the local map, the key, the node and the
                        // modifier are then applied in that order.
                        composer.h0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                        androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, columnPolicy)
                        val setLocalMap = androidx.compose.ui.node.f_2.f
                        androidx.compose.runtime.a0_2.I(composer, setLocalMap, localMap)
                        val setCompositeKey = androidx.compose.ui.node.f_2.j
                        androidx.compose.runtime.a0_2.v(composer, compositeKey, setCompositeKey)
                        val applyNode = androidx.compose.ui.node.f_2.k
                        androidx.compose.runtime.a0_2.F(composer, applyNode)
                        val setModifier = androidx.compose.ui.node.f_2.d
                        androidx.compose.runtime.a0_2.I(composer, setModifier, materialized)
                        // When the list of primary items is empty, an empty group with key
                        // 336717727 is opened and closed in place of the card.
                        if (!primaryItems.isEmpty()) {
                            composer.d0(338746956)
                            val dimensionsLocal = ThemeLocals.localDimensions
                            composer.k(dimensionsLocal) as Dimensions
                            val topPadded = LayoutSupport.padding(baseModifier, 0.0f, Dimensions.sectionTopPadding, 0.0f, 0.0f, 13)
                            composer.k(dimensionsLocal) as Dimensions
                            val filled = Sizing.fillMaxWidth(
                                LayoutSupport.paddingSymmetric(topPadded, Dimensions.horizontalPadding, 0.0f, 2),
                                1.0f
                            )
                            // Draws a border of width 1 in the outline color around the
                            // full-width, padded box, using the card shape.
                            val bordered = androidx.compose.foundation.j_2.e(
                                1,
                                (composer.k(ThemeLocals.localColors) as AppColors).outline(),
                                filled,
                                Shapes.cardShape
                            )
                            composer.k(dimensionsLocal) as Dimensions
                            val padded = LayoutSupport.paddingAll(bordered, Dimensions.contentPadding)
                            val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 0)
                            val innerKey = composer.T.hashCode()
                            val innerLocalMap = composer.m()
                            val innerModifier = androidx.compose.ui.l.c(composer, padded)
                            composer.h0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.r0()
                            }
                            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, innerPolicy)
                            androidx.compose.runtime.a0_2.I(composer, setLocalMap, innerLocalMap)
                            // Receives the same key and setters that the outer column passes to v
                            // and F.
                            androidx.datastore.preferences.protobuf.e_2.w(innerKey, composer, setCompositeKey, composer, applyNode)
                            androidx.compose.runtime.a0_2.I(composer, setModifier, innerModifier)
                            composer.d0(-1720379918)
                            // The first row gets false and every later row gets true. For example,
                            // three items give false, true, true.
                            primaryItems.forEachIndexed { position, item ->
                                LegendViews.legendItemRow(item as LeaderboardLegendItem, position > 0, composer, 0)
                            }
                            androidx.datastore.preferences.protobuf.e_2.x(composer, false, true, false)
                        } else {
                            composer.d0(336717727)
                            composer.q(false)
                        }
                        // Builds the same card for the secondary items, using its own group keys.
                        if (!secondaryItems.isEmpty()) {
                            composer.d0(339518794)
                            val dimensionsLocal = ThemeLocals.localDimensions
                            composer.k(dimensionsLocal) as Dimensions
                            val topPadded = LayoutSupport.padding(baseModifier, 0.0f, Dimensions.sectionTopPadding, 0.0f, 0.0f, 13)
                            composer.k(dimensionsLocal) as Dimensions
                            val filled = Sizing.fillMaxWidth(
                                LayoutSupport.paddingSymmetric(topPadded, Dimensions.horizontalPadding, 0.0f, 2),
                                1.0f
                            )
                            val bordered = androidx.compose.foundation.j_2.e(
                                1,
                                (composer.k(ThemeLocals.localColors) as AppColors).outline(),
                                filled,
                                Shapes.cardShape
                            )
                            composer.k(dimensionsLocal) as Dimensions
                            val padded = LayoutSupport.paddingAll(bordered, Dimensions.contentPadding)
                            val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 0)
                            val innerKey = composer.T.hashCode()
                            val innerLocalMap = composer.m()
                            val innerModifier = androidx.compose.ui.l.c(composer, padded)
                            val innerFactory = androidx.compose.ui.node.f_2.b
                            composer.h0()
                            if (composer.S) {
                                composer.l(innerFactory)
                            } else {
                                composer.r0()
                            }
                            androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, innerPolicy)
                            androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, innerLocalMap)
                            androidx.compose.runtime.a0_2.v(composer, innerKey, androidx.compose.ui.node.f_2.j)
                            androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                            androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, innerModifier)
                            composer.d0(807325403)
                            secondaryItems.forEachIndexed { position, item ->
                                LegendViews.legendItemRow(item as LeaderboardLegendItem, position > 0, composer, 0)
                            }
                            androidx.datastore.preferences.protobuf.e_2.x(composer, false, true, false)
                        } else {
                            composer.d0(336717727)
                            composer.q(false)
                        }
                        // Closes the outer column and then the group that was opened at 405.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.d0(-432057322)
                        // The placeholder is wrapped in its own group, so it never shares a group
                        // key with the legend content.
                        LegendViews.legendPlaceholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
