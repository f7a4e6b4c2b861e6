/*
 * Composes a clickable row that shows the current points value next to the quest point icon, and
 * tapping it switches to the POINTS tab. invoke returns early when the skip check passes.
 * Otherwise it builds the row modifier, reads or creates the interaction source and a
 * PointsBalanceClick stored in the composer, then emits the row and its two children in order. The
 * shared state drives the result: state.d disables the click, adds an extra modifier and hides the
 * text, while state.i changes only the text modifier.
 */
package com.galdavex.android.ui.main.quests

import androidx.compose.foundation.layout.r
import androidx.compose.material.x
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.dto.quests.QuestsTab
import com.galdavex.android.theme.LocalAppDimensions
import com.galdavex.android.theme.LocalAppTypography
import com.microsoft.clarity.A0.q
import com.microsoft.clarity.N.F
import com.microsoft.clarity.Pa.e
import com.microsoft.clarity.Z.f
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.k0.k

internal class QuestsPointsBalance(
    private val state: e,
    private val setActiveTab: (QuestsTab) -> Unit
) : (g, Int) -> Unit {
    override fun invoke(
        p1: g,
        p2: Int
    ) {
        // Nothing changed and the composer may skip this group
        if ((p2 and 0xb) == 2 && (p1 as d).C()) {
            (p1 as d).Q()
            return
        }
        val modifier: k = i.b
        var modifier2: k = r.b(modifier, 1.0f)
        // When state.d is true, the modifier from shimmer.a.b is chained after the full-width one,
        // so the whole row carries it, not just the text.
        if (state.d) {
            modifier2 = modifier2.k(
                com.valentinilk.shimmer.a.b(modifier)
            )
        }
        val composer = p1 as d
        composer.X(-2127814649)
        val cachedSource = composer.L()
        // The interaction source is created through A0.b.q only when the value read back from the
        // composer is identical to f.a, so a stored instance is used instead of a new one.
        val interactionSource = (if (cachedSource === f.a) {
            com.microsoft.clarity.A0.b.q(composer)
        } else {
            cachedSource
        }) as com.microsoft.clarity.M.k
        composer.u(false)
        val indication = com.microsoft.clarity.Y.i.a(0.0f, composer, 6, 6)
        // Clicks work only while state.d is false. The same flag hides the points text below, so
        // when state.d is true the row holds nothing but the icon and ignores taps.
        val enabledv = !state.d
        composer.X(-2127814504)
        val clickChanged = composer.h(setActiveTab)
        var clickAction = composer.L()
        // A new PointsBalanceClick replaces the stored one when composer.h reports setActiveTab as
        // changed or when the stored value is f.a. Otherwise the stored action is cast and passed
        // to the clickable modifier.
        if (clickChanged || clickAction === f.a) {
            clickAction = PointsBalanceClick(setActiveTab)
            composer.i0(clickAction)
        }
        composer.u(false)
        val clickable: k = androidx.compose.foundation.e.h(
            modifier2,
            interactionSource,
            indication,
            enabledv,
            null,
            clickAction as () -> Unit,
            24
        )
        // Row holding the points value and the quest point icon
        val verticalAlignment = com.microsoft.clarity.k0.a.j
        composer.X(693286680)
        val measurePolicy = F.a(androidx.compose.foundation.layout.a.a, verticalAlignment, composer)
        composer.X(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.q()
        val nodeFactory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.i(clickable)
        // composer.a must be a Z.c. With any other type, z6.a.D() runs and a NullPointerException
        // is thrown, so no row is emitted.
        if (composer.a !is com.microsoft.clarity.Z.c) {
            com.microsoft.clarity.z6.a.D()
            throw NullPointerException()
        }
        composer.a0()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.l0()
        }
        m.S(composer, measurePolicy, androidx.compose.ui.node.d.e)
        m.S(composer, localMap, androidx.compose.ui.node.d.d)
        val setCompositeKeyHash = androidx.compose.ui.node.d.f
        if (composer.O || composer.L() != compositeKeyHash) {
            com.microsoft.clarity.A0.b.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        com.microsoft.clarity.A0.b.y(0, materializer, q0(composer), composer, 2058660585)
        composer.X(-1481610816)
        // The text is emitted only when state.d is false, using state.o.getCurrent().toString().
        // For example, a current value of 120 renders "120" with the shimmer.a.b modifier when
        // state.i is true, and with the plain base modifier when it is false.
        if (!state.d) {
            val textModifier: k = if (state.i) com.valentinilk.shimmer.a.b(modifier) else modifier
            x.b(
                state.o.getCurrent().toString(),
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.n(LocalAppTypography) as com.microsoft.clarity.Aa.c).j,
                composer,
                0,
                0,
                65532
            )
        }
        composer.u(false)
        composer.n(LocalAppDimensions) as com.microsoft.clarity.Aa.a
        // The icon modifier starts from the base modifier, not the clickable chain, passing Aa.a.f
        // as the first value to layout.b.u and then 24 to r.h.
        val modifier3: k = androidx.compose.foundation.layout.b.u(
            modifier,
            com.microsoft.clarity.Aa.a.f,
            0.0f,
            0.0f,
            0.0f,
            14
        )
        val iconModifier: k = r.h(modifier3, 24)
        // ic_quest_point is drawn whatever the value of state.d, after the optional text, so it
        // always sits last in the row.
        androidx.compose.material.m.a(
            q.c0(R.drawable.ic_quest_point, composer),
            null,
            iconModifier,
            com.microsoft.clarity.q0.s.i,
            composer,
            3128,
            0
        )
        com.microsoft.clarity.A0.b.A(composer, false, true, false, false)
    }
}
