/*
 * Shows the state's g_2 referral link as text inside the given box. The text is sized through
 * A0.b.F with 1.0f, padded by Aa.a.h and colored from LocalColors.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.material.x
import com.galdavex.android.theme.LocalColors
import com.galdavex.android.theme.LocalDimens
import com.microsoft.clarity.Ja.c
import com.microsoft.clarity.N.m
import com.microsoft.clarity.W0.f
import com.microsoft.clarity.Z.g

internal class ReferLinkScreenUrlText(private val thisPawnsBox: m, private val state: c) : (g, Int) -> Unit {
    override fun invoke(composer: g, changed: Int) {
        // The mask 0xb keeps bits 8, 2 and 1. Only a result of exactly 2 lets C() choose the Q()
        // branch. For example, 10 masks to 10 and always draws.
        if ((changed and 0xb) != 2 || !(composer as androidx.compose.runtime.d).C()) {
            val boxModifier = com.microsoft.clarity.A0.b.F(thisPawnsBox, 1.0f)
            val composerImpl = composer as androidx.compose.runtime.d
            composerImpl.n(LocalDimens) as com.microsoft.clarity.Aa.a
            val paddedModifier = androidx.compose.foundation.layout.b.q(boxModifier, com.microsoft.clarity.Aa.a.h)
            val link = state.g_2
            // Shows the referral link without its scheme
            val url = link?.let { com.microsoft.clarity.Ad.k.r(it, "https://", "") } ?: ""
            x.b(
                url, paddedModifier, (composerImpl.n(LocalColors) as com.microsoft.clarity.Ba.a).k(), 0L, null, null, null,
                0L, null, f(3), 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120312
            )
        } else {
            (composer as androidx.compose.runtime.d).Q()
        }
    }

}
