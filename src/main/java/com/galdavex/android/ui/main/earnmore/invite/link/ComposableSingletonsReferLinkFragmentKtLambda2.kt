/*
 * Supplies one shared item-scope function, `lambda-2`, that draws an AppWidgets.Divider. The
 * divider's modifier starts from i.b and gets com.microsoft.clarity.Aa.a.l as the second value
 * through layout.b.s.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.runtime.d
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda2 : (com.microsoft.clarity.O.a, g, Int) -> Unit {
    override operator fun invoke(`$this$item`: com.microsoft.clarity.O.a, `$composer`: g, `$changed`: Int) {
        // Only the 0x51 bits of $changed are tested here. $changed = 16 with C() true calls Q();
        // $changed = 0 gives 0 and always reaches the divider.
        if ((`$changed` and 0x51) == 16 && (`$composer` as d).C()) {
            (`$composer` as d).Q()
        } else {
            val modifier = i.b
            (`$composer` as d).n(AppTheme.localSizes) as com.microsoft.clarity.Aa.a
            AppWidgets.Divider(
                androidx.compose.foundation.layout.b.s(modifier, 0.0f, com.microsoft.clarity.Aa.a.l, 1),
                null,
                null,
                `$composer`,
                0,
                6
            )
        }
    }

    companion object {
        @JvmField
        val `lambda-2` = ComposableSingletonsReferLinkFragmentKtLambda2()
    }
}
