/*
 * Fills the how-much-can-I-earn description with three amounts taken from state, each wrapped in
 * the money string.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.N.m
import com.microsoft.clarity.eb.c
import com.microsoft.clarity.r5.f
import com.microsoft.clarity.u0.b

@Composable
internal fun m.HowItWorksScreenEarnAccordion(state: c) {
    // The amounts fill the description in order: state.b through f.p with 2 and null, state.a
    // through f.D, and state.a times 28 through f.D, so a state.a of 5 gives 140 before
    // formatting.
    AppWidgets.Text(
        text = b.y(
            R.string.how_it_works_how_much_can_i_earn_description,
            b.y(
                R.string.money,
                f.p(
                    state.b,
                    2,
                    null
                )
            ),
            b.y(
                R.string.money,
                f.D(state.a)
            ),
            b.y(
                R.string.money,
                f.D(state.a * 28)
            )
        ),
        style = AppTheme.LocalTypography.current.f
    )
}
