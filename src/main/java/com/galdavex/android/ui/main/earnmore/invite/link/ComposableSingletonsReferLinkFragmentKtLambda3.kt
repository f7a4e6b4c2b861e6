/*
 * Provides the shared item-scope function `lambda-3`, which shows a heading from the
 * referral_link_invite_selected_contacts string, uppercased. AppWidgets.Text draws it in style l
 * from AppTheme.localTypography, padded by the size constants l and j of
 * com.microsoft.clarity.Aa.a.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import kotlin.Unit
import java.util.Locale

internal class ComposableSingletonsReferLinkFragmentKtLambda3 : (com.microsoft.clarity.O.a, g, Int) -> Unit {
    override operator fun invoke(`$this$item`: com.microsoft.clarity.O.a, `$composer`: g, `$changed`: Int) {
        // Q() runs only when the 0x51 bits of $changed equal 16 and C() is true. Otherwise the
        // string is looked up and drawn again.
        if ((`$changed` and 0x51) == 16 && (`$composer` as d).C()) {
            (`$composer` as d).Q()
        } else {
            // Uppercasing with Locale.ROOT keeps the heading the same on every device locale, so
            // letters such as i are not changed by locale-specific case rules.
            val text = com.microsoft.clarity.u0.b.x(
                R.string.referral_link_invite_selected_contacts,
                `$composer`
            ).uppercase(Locale.ROOT)
            val composerImpl = `$composer` as d
            val style = (composerImpl.n(AppTheme.localTypography) as com.microsoft.clarity.Aa.c).l
            val modifier = i.b
            composerImpl.n(AppTheme.localSizes) as com.microsoft.clarity.Aa.a
            val topPadding = com.microsoft.clarity.Aa.a.l
            composerImpl.n(AppTheme.localSizes) as com.microsoft.clarity.Aa.a
            // Only the text, the padded modifier and style carry values here; the other arguments
            // are zeros, nulls and false.
            AppWidgets.Text(
                text,
                androidx.compose.foundation.layout.b.u(
                    modifier, 0.0f, topPadding, 0.0f, com.microsoft.clarity.Aa.a.j, 5
                ),
                0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                style, null, null, false, false,
                `$composer`, 0, 0, 1015804
            )
        }
    }

    companion object {
        @JvmField
        val `lambda-3` = ComposableSingletonsReferLinkFragmentKtLambda3()
    }
}
