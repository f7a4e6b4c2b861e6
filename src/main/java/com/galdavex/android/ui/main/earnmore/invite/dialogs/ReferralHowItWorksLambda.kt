/*
 * Draws the body of the sheet inside scope m: a title text, then one HowItWorksSection for each
 * array element in order, then a button that calls onButtonClick. Spacing and text style come from
 * the AppTheme locals read through the composer.
 */
package com.galdavex.android.ui.main.earnmore.invite.dialogs

import androidx.compose.foundation.layout.b
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Ia.a
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.k0.k
import com.microsoft.clarity.sd.c

// Bottom sheet content: title, one section per item and a confirm button.
internal class ReferralHowItWorksLambda(
    private val args: Array<a>,
    private val onButtonClick: () -> Unit
) : c<m, g, Int, Unit> {

    override fun invoke(scope: m, composer: g, changed: Int) {
        // The 0x51 mask keeps bits 0x01, 0x10 and 0x40. The Q() branch, which draws nothing, runs
        // only when the result is exactly 16 (for example changed 0x10) and C() returns true. A
        // changed of 0x11 masks to 17, so everything is drawn.
        if ((changed and 0x51) == 16 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            val modifier = i.b
            val composerImpl = composer as d
            // The spacing value itself is read statically from the dimensions class.
            composerImpl.n(AppTheme.LocalDimensions) as com.microsoft.clarity.Aa.a
            val paddedModifier: k = b.u(modifier, 0.0f, 0.0f, 0.0f, com.microsoft.clarity.Aa.a.n, 7)
            AppWidgets.AppText(
                com.microsoft.clarity.u0.b.x(R.string.referrals_how_it_works, composer), paddedModifier,
                0L, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0,
                (composerImpl.n(AppTheme.LocalTypography) as com.microsoft.clarity.Aa.c).d_2, null, null, false, false,
                composer, 0, 0, 1014780
            )
            // This X call and the u(false) after the loop bracket the item loop as a pair, so keep
            // both when editing it.
            composerImpl.X(1247347498)
            // An empty array draws no sections, and only the title and the button appear.
            for (item in args) {
                HowItWorksSection(item, composerImpl, 0)
            }
            composerImpl.u(false)
            AppWidgets.AppButton(
                com.microsoft.clarity.u0.b.x(R.string.common_got_it, composerImpl), onButtonClick, null,
                false, false, false, false, null, 0L, null, null, false, composerImpl, 0, 0, 4092
            )
        }
    }
}
