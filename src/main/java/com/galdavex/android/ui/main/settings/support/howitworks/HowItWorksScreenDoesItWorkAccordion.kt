/*
 * Shows the how-does-it-work description, then a text line holding a single space that separates
 * it from a learn-more link, which calls onLearnMoreClick.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.N.m
import com.microsoft.clarity.u0.b

@Composable
internal fun m.HowItWorksScreenDoesItWorkAccordion(
    onLearnMoreClick: () -> Unit
) {
    AppWidgets.Text(text = b.x(R.string.how_it_works_how_does_it_work_description), style = AppTheme.LocalTypography.current.f)

    AppWidgets.Text(text = " ", style = AppTheme.LocalTypography.current.f)

    AppWidgets.LinkButton(
        text = b.x(R.string.learn_more),
        onClick = onLearnMoreClick
    )
}
