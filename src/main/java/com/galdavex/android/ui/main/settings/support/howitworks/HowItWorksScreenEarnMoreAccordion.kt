/*
 * Shows the how-to-earn-even-more description with state.c as its only argument, then a one-space
 * text line and a learn-more link.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.N.m
import com.microsoft.clarity.eb.c
import com.microsoft.clarity.u0.b

@Composable
internal fun m.HowItWorksScreenEarnMoreAccordion(
    state: c,
    onLearnMoreClick: () -> Unit
) {
    // state.c is also the fallback load() uses when no session user has an affiliate rate.
    AppWidgets.Text(
        text = b.y(
            R.string.how_it_works_how_to_earn_even_more_description,
            state.c
        ),
        style = AppTheme.LocalTypography.current.f
    )

    AppWidgets.Text(text = " ", style = AppTheme.LocalTypography.current.f)

    AppWidgets.LinkButton(
        text = b.x(R.string.learn_more),
        onClick = onLearnMoreClick
    )
}
