/*
 * Draws a fixed placeholder layout with no inputs: a padded row holding a block sized from
 * blockSize, then a column of two bars. The row node is set up first and its leading Divider is
 * emitted. The column node is then set up inside it in the same steps and receives the two bars,
 * one built from 60f and 16f and one from blockSize and 24f. The two A calls at the end follow
 * that nesting. Every shape is a Divider with a shape taken from Aa.b.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods

import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.Divider
import com.microsoft.clarity.N.F
import com.microsoft.clarity.N.H
import com.microsoft.clarity.N.l
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i

private class PayoutMethodsFragmentLambda1 : Function2<g?, Int, Unit> {
    override fun invoke(composer: g?, changed: Int) {
        // For example, changed = 6 gives 6 and 0xb = 2, so when C() is also true Q() runs and
        // nothing below is emitted. Any other masked value always redraws. The nullable composer
        // is cast to d, so a null composer throws.
        if ((changed and 0xb) == 2 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            // Placeholder row: an image block followed by a column of two text lines
            val modifier = i.b
            val fullWidth = r.c(modifier, 1.0f)
            val composerImpl = composer as d
            // The result of n(LocalDimens) is not used; this call and the later ones leave spacing
            // to the Aa.a fields.
            composerImpl.n(AppTheme.LocalDimens)
            val horizontalPadding = com.microsoft.clarity.Aa.a.h
            val rowModifier = r.b(androidx.compose.foundation.layout.b.q(fullWidth, horizontalPadding), 1.0f)
            val verticalAlignment = com.microsoft.clarity.k0.a.j
            composerImpl.X(693286680)
            val rowMeasurePolicy = F.a(androidx.compose.foundation.layout.a.a, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val constructor = androidx.compose.ui.node.d.b
            val rowContent = androidx.compose.ui.layout.d.i(rowModifier)
            // hasApplier is read once and reused for the column check below. If a_3 is not a c,
            // both nodes stop via D() and a NullPointerException.
            val hasApplier = composerImpl.a_3 is com.microsoft.clarity.Z.c
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            // O chooses between p(constructor) and l0(), and the same flag forces the hash write
            // below.
            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.e
            m.S(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setResolvedLocals = androidx.compose.ui.node.d.d
            m.S(composerImpl, rowLocals, setResolvedLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.d.f
            // The hash is written when O is true or L() differs from rowHash. With O false and L()
            // already equal to rowHash, the write is skipped.
            if (composerImpl.O || composerImpl.L() != rowHash) {
                com.microsoft.clarity.A0.b.x(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            com.microsoft.clarity.A0.b.y(0, rowContent, q0(composerImpl), composerImpl, 2058660585)
            val rowScope = H.a
            // blockSize sizes both the leading block and the second column bar, so changing it
            // changes both.
            val blockSize = 100f
            Divider(r.b(r.k(modifier, blockSize), 1.0f), com.microsoft.clarity.Aa.b.c, composerImpl, 54, 0)
            composerImpl.n(AppTheme.LocalDimens)
            val columnModifier =
                com.microsoft.clarity.A0.b.G(
                    rowScope,
                    androidx.compose.foundation.layout.b.u(modifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                    1.0f,
                )
            composerImpl.X(-483455358)
            val columnMeasurePolicy =
                l.a(androidx.compose.foundation.layout.a.c_3, com.microsoft.clarity.k0.a.l, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.q()
            val columnContent = androidx.compose.ui.layout.d.i(columnModifier)
            // Same cached check as for the row; it is not re-read after the row was set up.
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }
            m.S(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            m.S(composerImpl, columnLocals, setResolvedLocals)
            // Same rule as for the row, compared against columnHash.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                com.microsoft.clarity.A0.b.x(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            com.microsoft.clarity.A0.b.y(0, columnContent, q0(composerImpl), composerImpl, 2058660585)
            val titleModifier = r.d(r.k(modifier, 60f), 16f)
            val lineShape = com.microsoft.clarity.Aa.b.d
            Divider(titleModifier, lineShape, composerImpl, 54, 0)
            composerImpl.n(AppTheme.LocalDimens)
            Divider(
                r.d(
                    r.k(
                        androidx.compose.foundation.layout.b.u(modifier, 0.0f, com.microsoft.clarity.Aa.a.f, 0.0f, 0.0f, 13),
                        blockSize,
                    ),
                    24f,
                ),
                lineShape,
                composerImpl,
                48,
                0,
            )
            // The first A call follows the column's setup and the second the row's; keep them
            // paired with the two nodes opened above.
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
        }
    }

    companion object {
        /**
         * The class holds no fields, so this single instance is shared by every caller.
         */
        val instance = PayoutMethodsFragmentLambda1()
    }
}
