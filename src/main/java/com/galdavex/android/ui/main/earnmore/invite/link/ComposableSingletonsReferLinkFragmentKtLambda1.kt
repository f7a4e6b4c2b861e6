/*
 * Holds one shared item-scope function, `lambda-1`, kept in the companion. Given an item scope and
 * a composer, it either calls Q() on the composer or emits an AppWidgets.ItemSpacer spaced by
 * com.microsoft.clarity.Aa.a.l.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.runtime.d
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Z.g
import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda1 : (com.microsoft.clarity.O.a, g, Int) -> Unit {
    override operator fun invoke(`$this$item`: com.microsoft.clarity.O.a, `$composer`: g, `$changed`: Int) {
        var `$dirty`: Int = `$changed`
        // If the caller left the low bits of $changed at zero, h($this$item) fills them in: 4 when
        // it returns true, 2 otherwise. For example, $changed = 0 with h false gives $dirty = 2.
        if ((`$changed` and 0xe) == 0) {
            `$dirty` = `$dirty` or (if ((`$composer` as d).h(`$this$item`)) 4 else 2)
        }
        // Q() replaces the spacer only when the masked bits equal 18 and C() is true. $changed =
        // 18 keeps $dirty at 18 and can skip, while $dirty = 2 gives 2 and always emits.
        if ((`$dirty` and 0x5b) == 18 && (`$composer` as d).C()) {
            (`$composer` as d).Q()
        } else {
            (`$composer` as d).n(AppTheme.localSizes) as com.microsoft.clarity.Aa.a
            AppWidgets.ItemSpacer(
                `$this$item`,
                com.microsoft.clarity.Aa.a.l,
                `$composer`,
                `$dirty` and 0xe
            )
        }
    }

    companion object {
        @JvmField
        val `lambda-1` = ComposableSingletonsReferLinkFragmentKtLambda1()
    }
}
