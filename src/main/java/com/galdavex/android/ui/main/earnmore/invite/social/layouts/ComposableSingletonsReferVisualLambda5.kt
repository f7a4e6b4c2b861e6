/*
 * Holds one shared two-argument function object that runs two layout setups in sequence. The first
 * setup uses a policy from l.a, on i.b widened by r.c with 1.0f and padded through layout.b.r with
 * Aa.a.k and Aa.a.l. The second uses a policy from F.a with k0.a.j, and places two layout.e.a
 * elements separated by RowSpacer. After four u calls come a material b.b element and a last
 * layout.e.a element; every element takes colour t() from AppTheme.LocalColors. Both setups follow
 * the same order and share the factory, the setter values and the hasApplier result computed once.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.N.F
import com.microsoft.clarity.N.H
import com.microsoft.clarity.N.l
import com.microsoft.clarity.Z.c
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal object ComposableSingletonsReferVisualLambda5 :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a g or null and p2 a Number. p2 values 2 or 6 pass the 0xb test (bit 1 set,
        // bits 0 and 3 clear); 0, 3 and 10 do not.
        val composer = p1 as g?
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            val modifier = i.b
            val fillWidth = r.c(modifier, 1.0f)
            val dimensLocal = AppTheme.LocalDimens
            val composerImpl = composer as d
            // The n results here are discarded, and the padding comes from the static fields
            // Aa.a.k and Aa.a.l. The casts still throw if the local holds something other than
            // Aa.a.
            composerImpl.n(dimensLocal) as com.microsoft.clarity.Aa.a
            val horizontal = com.microsoft.clarity.Aa.a.k
            composerImpl.n(dimensLocal) as com.microsoft.clarity.Aa.a
            // Only padded, not fillWidth, feeds the first setup's content through layout.d.i.
            val padded = androidx.compose.foundation.layout.b.r(fillWidth, horizontal, com.microsoft.clarity.Aa.a.l)

            // Column
            composerImpl.X(-483455358)
            // This setup pairs layout.a.c_3 with k0.a.l, while the second pairs layout.a.a with
            // k0.a.j, so editing one pair affects only its own setup.
            val columnPolicy = l.a(
                androidx.compose.foundation.layout.a.c_3,
                com.microsoft.clarity.k0.a.l,
                composerImpl
            )
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.q()
            val factory = androidx.compose.ui.node.d.b
            val columnContent = androidx.compose.ui.layout.d.i(padded)
            // hasApplier is computed once and reused by the second check. If it is false, this
            // check throws before the second setup begins.
            val hasApplier = composerImpl.a_3 is c
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(factory)
            } else {
                composerImpl.l0()
            }
            // The three setter values d.e, d.d and d.f are stored here and reused unchanged by the
            // second setup.
            val setMeasurePolicy = androidx.compose.ui.node.d.e
            m.S(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.d
            m.S(composerImpl, columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.d.f
            if (composerImpl.O || composerImpl.L() != columnHash) {
                com.microsoft.clarity.A0.b.x(columnHash, composerImpl, columnHash, setHash)
            }
            // Both setups pass the same key 2058660585 to A0.b.y.
            com.microsoft.clarity.A0.b.y(0, columnContent, q0(composerImpl), composerImpl, 2058660585)

            // Row
            val rowModifier = r.c(modifier, 1.0f)
            // rowModifier takes only the r.c step from i.b, so the padding from layout.b.r does
            // not reach the second setup's content.
            val verticalAlignment = com.microsoft.clarity.k0.a.j
            composerImpl.X(693286680)
            val rowPolicy = F.a(androidx.compose.foundation.layout.a.a, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            // A fresh hash and locals are read after the first setup's calls have run, so they can
            // differ from columnHash and columnLocals.
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val rowContent = androidx.compose.ui.layout.d.i(rowModifier)
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(factory)
            } else {
                composerImpl.l0()
            }
            m.S(composerImpl, rowPolicy, setMeasurePolicy)
            m.S(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowHash) {
                com.microsoft.clarity.A0.b.x(rowHash, composerImpl, rowHash, setHash)
            }
            com.microsoft.clarity.A0.b.y(0, rowContent, q0(composerImpl), composerImpl, 2058660585)
            // rowScope is H.a and is passed only to RowSpacer.
            val rowScope = H.a
            // The first element chains r.k with 60f and then r.d with 15f on i.b. It then gets
            // colour t() and shape Aa.b.c through e.f.
            val leftBar = r.d(r.k(modifier, 60f), 15f)
            val colorsLocal = AppTheme.LocalColors
            val barColor = (composerImpl.n(colorsLocal) as com.microsoft.clarity.Ba.a).t()
            val shape = com.microsoft.clarity.Aa.b.c
            androidx.compose.foundation.layout.e.a(
                androidx.compose.foundation.e.f(leftBar, barColor, shape),
                composerImpl,
                0
            )
            // RowSpacer receives 0.0f with flags 6 and 1 and sits between the two layout.e.a
            // calls.
            AppWidgets.RowSpacer(rowScope, 0.0f, composerImpl, 6, 1)
            // The second element uses layout.b.q with 2f and then r.h with 20f, and takes shape
            // S.f.a instead of Aa.b.c.
            androidx.compose.foundation.layout.e.a(
                androidx.compose.foundation.e.f(
                    r.h(androidx.compose.foundation.layout.b.q(modifier, 2f), 20f),
                    (composerImpl.n(colorsLocal) as com.microsoft.clarity.Ba.a).t(),
                    com.microsoft.clarity.S.f.a
                ),
                composerImpl,
                0
            )
            // These four u calls run in the order false, true, false, false before dividerColor is
            // read. The b.b call and the last element follow them.
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)

            // dividerColor again comes from t(), the same accessor every element in this branch
            // uses.
            val dividerColor = (composerImpl.n(colorsLocal) as com.microsoft.clarity.Ba.a).t()
            composerImpl.n(dimensLocal) as com.microsoft.clarity.Aa.a
            // b.b receives layout.b.s with 0.0f, Aa.a.i and mask 1, then two 0.0f values and the
            // flags 0 and 12.
            androidx.compose.material.b.b(
                androidx.compose.foundation.layout.b.s(modifier, 0.0f, com.microsoft.clarity.Aa.a.i, 1),
                dividerColor,
                0.0f,
                0.0f,
                composerImpl,
                0,
                12
            )
            // The last element reuses shape Aa.b.c from the first element, on i.b widened by r.c
            // and wrapped by layout.b.f.
            androidx.compose.foundation.layout.e.a(
                androidx.compose.foundation.e.f(
                    androidx.compose.foundation.layout.b.f(r.c(modifier, 1.0f)),
                    (composerImpl.n(colorsLocal) as com.microsoft.clarity.Ba.a).t(),
                    shape
                ),
                composerImpl,
                0
            )
            // A0.b.A runs last with false, true, false, false, the same arguments the other
            // two-argument lambda here ends with.
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
