/*
 * Renders an accordion body of four rule bullets: one application per IP, no servers or VPN, at
 * most one account, and the app running automatically. Each rule is its own AppWidgets.text call
 * using field f of the LocalTypography typography. A single-space text call sits between
 * consecutive rules, so four bullets get three spacers and nothing trails the last one.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.c
import com.microsoft.clarity.u0.b

private class HowItWorksFragmentLambda2 : c<m, g?, Int, Unit> {
    override fun invoke(accordion: m, composer: g?, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            // The bullet character and a space are prepended in Kotlin to the b.x result, so the
            // resource carries no bullet of its own.
            val firstLine = "• ${b.x(R.string.information_one_application_per_ip, composer)}"
            val typography = AppTheme.LocalTypography
            // composer is cast once and reused, but typography is still looked up through n before
            // every text call.
            val composerImpl = composer as d
            AppWidgets.text(
                firstLine, null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                (composerImpl.n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 0, 0, 1015806,
            )
            // Spacer lines pass 6 where bullet lines pass 0 in the same argument position; keep
            // that pairing when adding or reordering rules.
            AppWidgets.text(
                " ", null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                (composerImpl.n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 6, 0, 1015806,
            )
            AppWidgets.text(
                "• ${b.x(R.string.information_using_servers_or_VPN_is_not_allowed, composer)}",
                null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                (composerImpl.n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 0, 0, 1015806,
            )
            AppWidgets.text(
                " ", null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                (composerImpl.n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 6, 0, 1015806,
            )
            AppWidgets.text(
                "• ${b.x(R.string.information_you_cant_user_more_than_one_account, composer)}",
                null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                (composerImpl.n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 0, 0, 1015806,
            )
            AppWidgets.text(
                " ", null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                (composerImpl.n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 6, 0, 1015806,
            )
            // The last rule has no spacer after it.
            AppWidgets.text(
                "• ${b.x(R.string.information_pawns_app_runs_automatically, composer)}",
                null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                (composerImpl.n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 0, 0, 1015806,
            )
        }
    }

    companion object {
        val instance = HowItWorksFragmentLambda2()
    }
}
