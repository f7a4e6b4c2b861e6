/*
 * Builds the outer frame of one reward row and hands everything inside it to
 * QuestsRewardItemContent, built from the same four values. It reads spacing and colors from
 * AppTheme's dimension and color locals and adds padding, r.c with 1.0f, and a background with the
 * theme's o() color and shape Aa.b.d to the base modifier. That modifier, the same shape, a border
 * and elevation Aa.a.u then go to androidx.compose.material.b.h.
 */
package com.galdavex.android.ui.main.quests.rewards

import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import kotlin.jvm.internal.Lambda

internal class QuestsRewardItemBox(
    private val isBuyLoading: Boolean,
    private val onRewardClick: (QuestsReward, Boolean) -> Unit,
    private val reward: QuestsReward,
    private val availableIn: Int?
) : Lambda<Unit>(2), Function2<g, Int, Unit> {

    override fun invoke(composer: g, changedFlags: Int) {
        // When the masked flags equal 2 and C() returns true, Q() is called and the method returns
        // before any modifier or child is built.
        if ((changedFlags and 11) == 2) {
            val skippingComposer = composer as d
            if (skippingComposer.C()) {
                skippingComposer.Q()
                return
            }
        }
        val modifier = i.b
        val dimensions = AppTheme.LocalDimensions
        val composerImpl = composer as d
        composerImpl.n(dimensions)
        val topPadded = androidx.compose.foundation.layout.b.u(modifier, 0.0f, com.microsoft.clarity.Aa.a.j, 0.0f, 0.0f, 13)
        composerImpl.n(dimensions)
        val fullWidth = r.c(androidx.compose.foundation.layout.b.s(topPadded, com.microsoft.clarity.Aa.a.r, 0.0f, 2), 1.0f)
        val colors = AppTheme.LocalColors
        val backgroundColor = (composerImpl.n(colors) as com.microsoft.clarity.Ba.a).o()
        val shape = com.microsoft.clarity.Aa.b.d
        val cardModifier = androidx.compose.foundation.e.f(fullWidth, backgroundColor, shape)
        composerImpl.n(dimensions)
        val elevation = com.microsoft.clarity.Aa.a.u
        androidx.compose.material.b.h(
            cardModifier, shape, 0L, 0L,
            androidx.compose.foundation.e.a(1, (composerImpl.n(colors) as com.microsoft.clarity.Ba.a).u()), elevation,
            F.r(composer, -340578313, QuestsRewardItemContent(isBuyLoading, onRewardClick, reward, availableIn)),
            composer, 1572912, 12
        )
    }
}
