/*
 * Emits a BaseComposeDialog's content inside one layout node built from the fillMaxSize
 * FillElement. Within the X group calls it takes a measure policy from e.c and reads hash P and
 * the local map. It calls p with the constructor when O is true and l0 otherwise, then stores
 * policy and locals with m.S. dialog.Content runs before the four closing u calls.
 */
package com.galdavex.android.base

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.microsoft.clarity.D0.y
import com.microsoft.clarity.Z.c0
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import kotlin.jvm.internal.Lambda

class BaseComposeDialogContent(private val dialog: BaseComposeDialog) : Lambda<Unit>(2), Function2<g, Int, Unit> {
    override fun invoke(composer: g, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            val fillMaxSize: FillElement = r.c
            with(composer as d) {
                X(733_328_855)
                val measurePolicy: y = e.c(com.microsoft.clarity.k0.a.a, false, this)
                X(-1_323_940_314)
                val compositeKeyHash = P
                val localMap: c0 = q()
                val constructor = androidx.compose.ui.node.d.b
                val content = androidx.compose.ui.layout.d.i(fillMaxSize)
                // If a_3 is not a Z.c, D() runs and a NullPointerException is thrown before a0 or
                // any node call is made.
                if (a_3 !is com.microsoft.clarity.Z.c) {
                    com.microsoft.clarity.z6.a.D()
                    throw NullPointerException()
                }
                a0()
                if (O) {
                    p(constructor)
                } else {
                    l0()
                }
                m.S(this, measurePolicy, androidx.compose.ui.node.d.e)
                m.S(this, localMap, androidx.compose.ui.node.d.d)
                val setCompositeKeyHash = androidx.compose.ui.node.d.f
                // The hash is written only when O is true or L() differs from it, so an unchanged
                // hash is not set again.
                if (O || L() != compositeKeyHash) {
                    com.microsoft.clarity.A0.b.x(compositeKeyHash, this, compositeKeyHash, setCompositeKeyHash)
                }
                com.microsoft.clarity.A0.b.y(0, content, q0(this), this, 2_058_660_585)
                dialog.Content(this, 0)
                u(false)
                u(true)
                u(false)
                u(false)
            }
        }
    }
}
