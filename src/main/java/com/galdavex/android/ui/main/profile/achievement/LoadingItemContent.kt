/*
 * Draws one loading cell of a grid whose items are Int positions. isLoading picks both the cell's
 * alpha and the modifier handed to the enclosing layout. The measure policy, local map and
 * materialized modifier are read first, then written through v_2.D around the O_3 branch, and only
 * after that are the two PlaceholderBox children emitted. Flag handling mirrors the achievement
 * cell.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.n_2
import com.galdavex.android.widget.PlaceholderBox
import composeutil.ComposeUtil
import shapes.AppShapes
import theme.Dimensions
import theme.LocalDimensions

class LoadingItemContent(
    private val items: ArrayList<Int>,
    private val isLoading: Boolean,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyGridItemScope, p2: Int, p3: Composer, p4: Int) {
        val lazyGridItemScope = p1
        val index = p2
        val composer = p3 as ComposerImpl
        var startRestartGroup = p4
        // Mask 6 covers the scope argument's bits and 0x30 the index's. For example, p4 = 0 with
        // both calls true yields 4 or 32, which is 36.
        if (p4 and 6 == 0) {
            startRestartGroup = (if (composer.h(lazyGridItemScope)) 4 else 2) or p4
        }
        if (p4 and 0x30 == 0) {
            startRestartGroup = startRestartGroup or if (composer.f(index)) 32 else 16
        }
        if (composer.O(startRestartGroup and 1, startRestartGroup and 0x93 != 146)) {
            // position is the stored Int, not the grid index, so reordering items changes the
            // fade.
            val position = items[index]
            composer.Y(822835852)
            // Placeholders fade out further down the list unless the list is still loading
            val alpha = if (isLoading) 1f else com.facebook.appevents.cloudbridge.b_2.k(1f - (.1f * (position - 1)), .33f, 1f)
            composer.Y(-943284642)
            // The same flag picks either plain Modifier or the value returned from the shimmer
            // package call. That choice later becomes materializedModifier.
            val modifier: Modifier = if (isLoading) {
                com.valentinilk.shimmer.g_2.b(Modifier, null, composer, 6, 1)
            } else {
                Modifier
            }
            composer.q(false)
            val horizontalAlignment = d_2.n
            val measurePolicy = r_2.a(h_2.e, horizontalAlignment, composer, 54)
            // These values are captured before the O_3 branch and each is written afterward via
            // v_2.D under its own g_2 field.
            val compoundKeyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = n_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composer.c0()
            if (composer.O_3) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            v_2.D(androidx.compose.ui.node.g_2.g, composer, measurePolicy)
            v_2.D(androidx.compose.ui.node.g_2.f, composer, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
            // The key hash is written only when O_3 is set or L() differs from compoundKeyHash, so
            // an unchanged hash skips the update.
            if (composer.O_3 || composer.L() != compoundKeyHash) {
                ComposeUtil.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            v_2.D(androidx.compose.ui.node.g_2.d, composer, materializedModifier)
            // Both boxes take this 80 value. The second also gets 16 and a top spacing of
            // Dimensions.itemSpacing, and each is wrapped with alpha.
            val size = 80f
            PlaceholderBox(
                androidx.compose.ui.draw.g_2.a(
                    androidx.compose.ui.draw.g_2.b(f0_2.j(Modifier, size), AppShapes.iconShape),
                    alpha
                ),
                null, composer, 0, 2
            )
            composer.l(LocalDimensions) as Dimensions
            PlaceholderBox(
                androidx.compose.ui.draw.g_2.a(
                    f0_2.e(
                        f0_2.m(
                            p_2.s(
                                Modifier,
                                0f,
                                Dimensions.itemSpacing,
                                0f,
                                0f,
                                13
                            ),
                            size
                        ),
                        16f
                    ),
                    alpha
                ),
                null, composer, 0, 2
            )
            composer.q(true)
            composer.q(false)
        } else {
            composer.R()
        }
    }
}
