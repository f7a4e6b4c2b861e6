/*
 * Lays out the invite button's inner content as one row: a badge of size 24 holding the user
 * count, the invite title, a RowSpacer, and the estimated earnings text. The row node and the
 * badge box node are built with the same steps. Each starts with a fixed-key X call and gets a
 * measure policy. The P hash and q() locals are then captured, and p(nodeFactory) is called when O
 * is true, or l0() otherwise. The m.S writes and a conditional hash write come last. The trailing
 * u calls pair with those X calls.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.r
import androidx.compose.material.x
import com.galdavex.android.R
import com.galdavex.android.widget.RowSpacer
import com.microsoft.clarity.N.F
import com.microsoft.clarity.N.H
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.q0.M
import com.microsoft.clarity.sd.c

internal class InviteButtonContent(private val earnAmount: Int, private val userCount: Int) : c {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as g
        val changed = (changedArg as Number).toInt()
        // The mask 0x51 keeps bits 64, 16 and 1. Only a result of exactly 16 lets C() decide
        // whether to take the Q() branch. For example, changed 48 masks to 16, while 17 always
        // draws.
        if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.d).C()) {
            val verticalAlignment = com.microsoft.clarity.k0.a.j
            val earn = earnAmount
            val count = userCount
            val composerImpl = composer as androidx.compose.runtime.d

            // Row holding the count badge, the title and the estimated earnings
            composerImpl.X(693286680)
            val modifier = i.b
            // The row's measure policy combines arrangement a.a with vertical alignment j. It is
            // written to the node by the first m.S call below.
            val rowMeasurePolicy = F.a(androidx.compose.foundation.layout.a.a, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            // P is captured before the node steps so it can later be compared with L() when
            // deciding whether to write the hash.
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val nodeFactory = androidx.compose.ui.node.d.b
            val rowContent = androidx.compose.ui.layout.d.i(modifier)
            val hasApplier = composerImpl.a_3 is com.microsoft.clarity.Z.c
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.e
            m.S(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.d
            m.S(composerImpl, rowLocals, setLocals)
            val setHash = androidx.compose.ui.node.d.f
            // The hash is written when O is true or when L() differs from the captured value. An
            // equal hash on a later pass skips the write.
            if (composerImpl.O || composerImpl.L() != rowHash) {
                com.microsoft.clarity.A0.b.x(rowHash, composerImpl, rowHash, setHash)
            }
            com.microsoft.clarity.A0.b.y(0, rowContent, q0(composerImpl), composerImpl, 2058660585)
            val rowScope = H.a

            // Circular badge showing the user count
            val badgeSize = 24f
            // The size 24 is applied through r.d and r.l and passed through draw.b.b with S.f.a.
            // e.f then adds the theme's e() color with M.a_3.
            val badgeModifier = e.f(
                androidx.compose.ui.draw.b.b(r.l(r.d(modifier, badgeSize), badgeSize, 0.0f, 2), com.microsoft.clarity.S.f.a),
                com.microsoft.clarity.T7.b.v(composerImpl).e(), M.a_3
            )
            composerImpl.X(733328855)
            // The badge box uses alignment k0.a.a, with false as its second argument.
            val boxMeasurePolicy = androidx.compose.foundation.layout.e.c(com.microsoft.clarity.k0.a.a, false, composerImpl)
            composerImpl.X(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.q()
            val boxContent = androidx.compose.ui.layout.d.i(badgeModifier)
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            m.S(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            m.S(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxHash) {
                com.microsoft.clarity.A0.b.x(boxHash, composerImpl, boxHash, setHash)
            }
            com.microsoft.clarity.A0.b.y(0, boxContent, q0(composerImpl), composerImpl, 2058660585)
            // The count text is placed inside the badge with alignment k0.a.e and padded by
            // Aa.a.f.
            val countModifier = androidx.compose.foundation.layout.g.a.a(modifier, com.microsoft.clarity.k0.a.e)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val paddedCountModifier = androidx.compose.foundation.layout.b.q(countModifier, com.microsoft.clarity.Aa.a.f)
            x.b(
                count.toString(), paddedCountModifier, com.microsoft.clarity.T7.b.v(composerImpl).l(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, com.microsoft.clarity.T7.b.x(composerImpl).k, composerImpl, 0, 0, 65528
            )
            // This runs after the count text and before the title, with the flags false, true,
            // false, false.
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)

            com.microsoft.clarity.T7.b.w(composerImpl)
            val horizontalPadding = com.microsoft.clarity.Aa.a.h
            // The title and earnings texts share the horizontal padding Aa.a.h, with zero vertical
            // padding.
            val titleModifier = androidx.compose.foundation.layout.b.s(modifier, horizontalPadding, 0.0f, 2)
            x.b(
                com.microsoft.clarity.u0.b.x(R.string.referral_link_invite_button, composerImpl), titleModifier,
                com.microsoft.clarity.T7.b.v(composerImpl).e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, com.microsoft.clarity.T7.b.x(composerImpl).g, composerImpl, 0, 0, 65528
            )
            RowSpacer(rowScope, 0.0f, composerImpl, 6, 1)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val earningsModifier = androidx.compose.foundation.layout.b.s(modifier, horizontalPadding, 0.0f, 2)
            // Two string lookups nest here. earn fills R.string.money, and that text is the only
            // argument of referral_link_estimated_earnings. With earn 30, money receives 30, and
            // the outer string receives money's result.
            x.b(
                com.microsoft.clarity.u0.b.y(
                    R.string.referral_link_estimated_earnings,
                    arrayOf<Any>(com.microsoft.clarity.u0.b.y(R.string.money, arrayOf<Any>(earn), composerImpl)),
                    composerImpl
                ), earningsModifier, com.microsoft.clarity.T7.b.v(composerImpl).e(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, com.microsoft.clarity.T7.b.x(composerImpl).k, composerImpl, 0, 0, 65528
            )
            // These four u calls follow the X calls made above, so adding or removing a node in
            // this body means keeping both sides in step.
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)
        } else {
            (composer as androidx.compose.runtime.d).Q()
        }
        return Unit
    }

}
