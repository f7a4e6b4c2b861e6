/*
 * Emits the winners area for one BoxState by branching on its ordinal. Each branch is wrapped in a
 * d0 group with its own key, closed by q(false). Ordinals 2 and 3 build the same column node from
 * AppDimens.spacing and differ only in its content. Ordinal 2 shows a divider over the optional
 * current winner; ordinal 3 shows the items returned by n_2.n0 for previousWinners. isHighlighted
 * is passed unchanged to every winner item.
 */
package com.galdavex.android.ui.main.rewards.luckydraw.widget

import androidx.compose.runtime.n1
import androidx.compose.runtime.s_2
import androidx.compose.runtime.z2_2
import androidx.compose.ui.d_2
import androidx.compose.ui.g_2
import androidx.compose.ui.l
import androidx.compose.ui.o_2
import androidx.compose.ui.r_2
import `as`.f_2
import com.galdavex.android.dto.luckyDraw.LuckyDrawWinner
import com.galdavex.android.widget.PawnsComponents
import e0.a0_2
import e0.c2_2
import e0.j_2
import e0.p1_2
import e0.y_2
import palette.AppColors
import theme.AppDimens
import theme.ThemeLocals
import rewards2.LuckyDrawWinnerViews

/**
 * Renders the winners part of the lucky draw screen for the given [BoxState]:
 *  - ordinals 0 and 1 render nothing,
 *  - ordinal 2 renders a divider followed by the [current] winner, if any,
 *  - ordinal 3 renders entries of [previousWinners].
 */
class LuckyDrawWinnersContent(
    @JvmField val current: LuckyDrawWinner?,
    @JvmField val isHighlighted: Boolean,
    @JvmField val previousWinners: List<LuckyDrawWinner>,
) : f_2 {

    /**
     * state must be a BoxState or the cast throws; its ordinal alone selects the branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(scope: Any?, state: Any?, composer: Any?, changed: Any?): Any {
        val boxState = state as BoxState
        val horizontalAlignment: g_2 = d_2.m
        val ordinal = boxState.ordinal
        // Ordinals 0 and 1 fall to the last else, which opens and immediately closes an empty
        // group.
        if (ordinal != 0 && ordinal != 1) {
            val modifier = o_2.b
            val highlighted = isHighlighted
            if (ordinal != 2) {
                // Any ordinal outside 0 to 3 closes its group and throws
                // NoWhenBranchMatchedException, so adding a BoxState value needs a new branch
                // here.
                if (ordinal != 3) {
                    val composerImpl = composer as s_2
                    composerImpl.d0(1490466859)
                    composerImpl.q(false)
                    throw NoWhenBranchMatchedException()
                }
                val composerImpl = composer as s_2
                composerImpl.d0(-1039463770)
                val dimensLocal: z2_2 = ThemeLocals.LocalDimens
                composerImpl.k(dimensLocal) as AppDimens
                val spacing = AppDimens.spacing
                // spacing goes to p1_2.v as its second argument and, through j_2.g, to the column
                // measure policy, so one dimension feeds both.
                val columnModifier: r_2 = c2_2.d(p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f)
                composerImpl.k(dimensLocal) as AppDimens
                val measurePolicy: a0_2 = y_2.a(j_2.g(spacing), horizontalAlignment, composerImpl, 0)
                // Same node order as the row setup in LuckyDrawComposable: hash and locals first,
                // then h0, then l(constructor) or r0 depending on S, then the five setters.
                val compoundKeyHash = composerImpl.T.hashCode()
                val localMap: n1 = composerImpl.m()
                val materialized: r_2 = l.c(composerImpl, columnModifier)
                val constructor = androidx.compose.ui.node.f_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy)
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap)
                androidx.compose.runtime.a0_2.v(composerImpl, compoundKeyHash, androidx.compose.ui.node.f_2.j)
                androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k)
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized)
                // The loop gets its own group. The q(false) after the loop closes it, q(true)
                // closes the column and the last q(false) closes the outer group.
                composerImpl.d0(414147638)
                // An empty previousWinners emits no items but still leaves the empty column node.
                for (winner in kotlin.collections.n_2.n0(previousWinners, 3) as List<LuckyDrawWinner>) {
                    LuckyDrawWinnerViews.LuckyDrawWinnerItem(winner, highlighted, composerImpl, 0)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as s_2
                composerImpl.d0(-1040064612)
                val dimensLocal: z2_2 = ThemeLocals.LocalDimens
                composerImpl.k(dimensLocal) as AppDimens
                val spacing = AppDimens.spacing
                val columnModifier: r_2 = c2_2.d(p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f)
                composerImpl.k(dimensLocal) as AppDimens
                val measurePolicy: a0_2 = y_2.a(j_2.g(spacing), horizontalAlignment, composerImpl, 0)
                val compoundKeyHash = composerImpl.T.hashCode()
                val localMap: n1 = composerImpl.m()
                val materialized: r_2 = l.c(composerImpl, columnModifier)
                val constructor = androidx.compose.ui.node.f_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy)
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap)
                androidx.compose.runtime.a0_2.v(composerImpl, compoundKeyHash, androidx.compose.ui.node.f_2.j)
                androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k)
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized)
                // The divider is always emitted in this branch, colored from LocalColors'
                // outline.divider, even when current is null.
                PawnsComponents.PawnsDivider(
                    null,
                    (composerImpl.k(ThemeLocals.LocalColors) as AppColors).outline.divider,
                    composerImpl,
                    0,
                    1
                )
                val winner = current
                // Null and non-null current open groups with different keys, and only the non-null
                // path adds an item.
                if (winner == null) {
                    composerImpl.d0(1286545516)
                } else {
                    composerImpl.d0(1286545517)
                    LuckyDrawWinnerViews.LuckyDrawWinnerItem(winner, highlighted, composerImpl, 0)
                }
                // Closes the current-winner group; then q(true) closes the column and q(false) the
                // outer group.
                composerImpl.q(false)
                composerImpl.q(true)
                composerImpl.q(false)
            }
        } else {
            val composerImpl = composer as s_2
            composerImpl.d0(-1040139539)
            composerImpl.q(false)
        }
        return Unit
    }
}
