/*
 * Provides the shared no-argument composable function `lambda-4`, which draws the ic_search
 * drawable through m.a. The icon is tinted with the k() colour read from AppTheme.localColors.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.material.m
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.A0.q
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda4 : (g, Int) -> Unit {
    override operator fun invoke(`$composer`: g, `$changed`: Int) {
        // With no item parameter, the test masks $changed with 0xb. $changed = 2 with C() true
        // calls Q() instead of drawing.
        if ((`$changed` and 0xb) == 2 && (`$composer` as d).C()) {
            (`$composer` as d).Q()
        } else {
            // Only the third value, 8f, is set on i.b; the other three stay 0.0f.
            val modifier = androidx.compose.foundation.layout.b.u(i.b, 0.0f, 0.0f, 8f, 0.0f, 11)
            val painter = q.c0(R.drawable.ic_search, `$composer`)
            m.a(
                painter,
                null,
                modifier,
                ((`$composer` as d).n(AppTheme.localColors) as com.microsoft.clarity.Ba.a).k(),
                `$composer`,
                440,
                0
            )
        }
    }

    companion object {
        @JvmField
        val `lambda-4` = ComposableSingletonsReferLinkFragmentKtLambda4()
    }
}
