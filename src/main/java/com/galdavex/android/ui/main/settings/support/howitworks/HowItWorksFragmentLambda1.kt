/*
 * Supplies an accordion body: unless the skip check holds, it shows the
 * how_it_works_is_it_safe_description text styled with field f of the typography read from
 * LocalTypography.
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

private class HowItWorksFragmentLambda1 : c<m, g?, Int, Unit> {
    override fun invoke(accordion: m, composer: g?, changed: Int) {
        // For example, changed = 18 gives 18 and 0x51 = 16, so C() then decides whether Q() runs
        // in place of the text.
        if ((changed and 0x51) == 16 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            val text = b.x(R.string.how_it_works_is_it_safe_description, composer)
            val typography = AppTheme.LocalTypography
            AppWidgets.text(
                text, null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                ((composer as d).n(typography) as com.microsoft.clarity.Aa.c).f,
                null, null, false, false, composer, 0, 0, 1015806,
            )
        }
    }

    companion object {
        val instance = HowItWorksFragmentLambda1()
    }
}
