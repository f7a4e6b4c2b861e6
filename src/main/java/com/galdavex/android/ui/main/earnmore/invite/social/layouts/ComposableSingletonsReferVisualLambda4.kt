/*
 * Holds one shared two-argument function object that sets up one layout node and places the
 * ic_warning drawable in it. The node's modifier gets colour t() from AppTheme.LocalColors and
 * shape Aa.b.c through e.f. The drawable is tinted with k() from the same local. The body runs a
 * strict sequence: two keyed X calls and a measure policy from layout.e.c, then node creation or
 * reuse, policy, locals and hash, then content, the drawable, and a final A0.b.A call. Values
 * captured early in this sequence are used later.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.A0.q
import com.microsoft.clarity.Z.c
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal object ComposableSingletonsReferVisualLambda4 :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values such as 2 or 6 pass the 0xb test below; 0, 3 and 10 do not.
        val composer = p1 as g?
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            val modifier = androidx.compose.foundation.layout.b.f(r.c(i.b, 1.0f))
            // composerImpl.n reads the colour local twice, once for t() on the modifier and once
            // for k() on the drawable, so the two colours can differ.
            val colorsLocal = AppTheme.LocalColors
            val composerImpl = composer as d
            val background = e.f(
                modifier,
                (composerImpl.n(colorsLocal) as com.microsoft.clarity.Ba.a).t(),
                com.microsoft.clarity.Aa.b.c
            )
            val alignment = com.microsoft.clarity.k0.a.e
            // The X keys here and in the next X call are fixed integers. The calls after them rely
            // on running in exactly this order.
            composerImpl.X(733328855)
            val measurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl)
            composerImpl.X(-1323940314)
            // hash and locals are read before a0 and p or l0 run, and are used only after those
            // calls, by m.S and by the hash comparison.
            val hash = composerImpl.P
            val locals = composerImpl.q()
            val factory = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.i(background)
            // If composerImpl.a_3 is not a c, z6.a.D() is called and a NullPointerException is
            // thrown, so nothing below runs.
            if (composerImpl.a_3 !is c) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            // When O is true, p is called with the factory d.b; when O is false, l0 is called
            // instead.
            if (composerImpl.O) {
                composerImpl.p(factory)
            } else {
                composerImpl.l0()
            }
            m.S(composerImpl, measurePolicy, androidx.compose.ui.node.d.e)
            m.S(composerImpl, locals, androidx.compose.ui.node.d.d)
            val setHash = androidx.compose.ui.node.d.f
            // A0.b.x runs when O is true or L() differs from the captured hash; otherwise it is
            // skipped.
            if (composerImpl.O || composerImpl.L() != hash) {
                com.microsoft.clarity.A0.b.x(hash, composerImpl, hash, setHash)
            }
            // Passes the content derived from the modifier by layout.d.i, a q0 around
            // composerImpl, and the fixed key 2058660585.
            com.microsoft.clarity.A0.b.y(0, content, q0(composerImpl), composerImpl, 2058660585)
            // q.c0 loads the drawable with the same composerImpl, and k() rather than t() supplies
            // its colour.
            androidx.compose.material.m.a(
                q.c0(R.drawable.ic_warning, composerImpl),
                null,
                null,
                (composerImpl.n(colorsLocal) as com.microsoft.clarity.Ba.a).k(),
                composerImpl,
                56,
                4
            )
            // A0.b.A runs last, after all work since the first X call, with these four booleans in
            // this fixed order.
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
