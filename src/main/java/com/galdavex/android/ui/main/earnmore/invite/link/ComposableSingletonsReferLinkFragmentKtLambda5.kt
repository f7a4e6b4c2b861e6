/*
 * Supplies `lambda-5`, called with an n receiver and a com.microsoft.clarity.m4.c value. It emits
 * one layout node built from r.c and puts a 24f element from androidx.compose.material.s inside
 * it. The calls run in a fixed order: X opens two groups, the node is created or reused, and m.S
 * writes its measure policy and local map. The key hash is written next, then the child is
 * emitted, and com.microsoft.clarity.A0.b.A finishes the sequence; reordering these steps would
 * break that sequence.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.m4.n
import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda5 :
    (n, com.microsoft.clarity.m4.c, g, Int) -> Unit {
    override operator fun invoke(
        `$this$SubcomposeAsyncImage`: n,
        it: com.microsoft.clarity.m4.c,
        `$composer`: g,
        `$changed`: Int
    ) {
        // Here the test is $changed masked with 0x281 against 128; together with C() it decides
        // whether Q() runs.
        if ((`$changed` and 0x281) == 128 && (`$composer` as d).C()) {
            (`$composer` as d).Q()
        } else {
            val baseModifier = i.b
            val fillMaxSize = r.c
            val composerImpl = `$composer` as d
            // Box layout emitted inline
            composerImpl.X(733328855)
            val measurePolicy = e.c(com.microsoft.clarity.k0.a.a, false, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.q()
            val factory = androidx.compose.ui.node.d.b
            val skippableUpdate = androidx.compose.ui.layout.d.i(fillMaxSize)
            // When a_3 is not a com.microsoft.clarity.Z.c, D() is called and a
            // NullPointerException is thrown before any node work starts.
            if (composerImpl.a_3 !is com.microsoft.clarity.Z.c) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            // After a0(), O picks the branch: when O is true, p(factory) is called with
            // androidx.compose.ui.node.d.b; otherwise l0() runs.
            if (composerImpl.O) {
                composerImpl.p(factory)
            } else {
                composerImpl.l0()
            }
            m.S(composerImpl, measurePolicy, androidx.compose.ui.node.d.e)
            m.S(composerImpl, localMap, androidx.compose.ui.node.d.d)
            val setCompositeKeyHash = androidx.compose.ui.node.d.f
            // The key hash is written when O is true or when L() differs from the value read from
            // P earlier. An existing node whose hash is unchanged skips this write.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                com.microsoft.clarity.A0.b.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.microsoft.clarity.A0.b.y(0, skippableUpdate, q0(composerImpl), composerImpl, 2058660585)
            // The element gets 24f from r.h and alignment com.microsoft.clarity.k0.a.e before it
            // is handed to s.a with com.microsoft.clarity.q0.s.e_2.
            val indicatorModifier = androidx.compose.foundation.layout.g.a.a(
                r.h(baseModifier, 24f),
                com.microsoft.clarity.k0.a.e
            )
            androidx.compose.material.s.a(
                0.0f, 0, 48, 28, com.microsoft.clarity.q0.s.e_2, 0L, composerImpl, indicatorModifier
            )
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
        }
    }

    companion object {
        @JvmField
        val `lambda-5` = ComposableSingletonsReferLinkFragmentKtLambda5()
    }
}
