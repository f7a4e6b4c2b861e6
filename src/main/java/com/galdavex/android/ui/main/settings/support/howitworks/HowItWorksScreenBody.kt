/*
 * Lays out the how-it-works screen as five accordions in a fixed order, each filled by a content
 * composable from this package. The same state goes to the third and fourth sections, so both
 * sections read their figures from one source. The first learn-more callback goes to the first
 * section and the second to the fourth, so each link reports to its own handler.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.N.m
import com.microsoft.clarity.eb.c
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.u0.b

@Composable
internal fun m.HowItWorksScreenBody(
    onHowDoesItWorkLearnMoreClick: () -> Unit,
    state: c,
    onHowToEarnEvenMoreLearnMoreClick: () -> Unit
) {
    AppWidgets.Accordion(b.x(R.string.how_it_works_how_does_it_work_title)) {
        HowItWorksScreenDoesItWorkAccordion(onLearnMoreClick = onHowDoesItWorkLearnMoreClick)
    }

    // Every accordion after the first gets a top padding of AppTheme.LocalDimens.current.k, which
    // spaces the sections apart, while the first has none.
    AppWidgets.Accordion(
        modifier = i.padding(top = AppTheme.LocalDimens.current.k),
        title = b.x(R.string.how_it_works_is_it_safe_title)
    ) {
        HowItWorksSafetyContent()
    }

    AppWidgets.Accordion(
        modifier = i.padding(top = AppTheme.LocalDimens.current.k),
        title = b.x(R.string.how_it_works_how_much_can_i_earn_title)
    ) {
        HowItWorksScreenEarnAccordion(state = state)
    }

    AppWidgets.Accordion(
        title = b.x(R.string.how_it_works_how_to_earn_even_more_title),
        modifier = i.padding(top = AppTheme.LocalDimens.current.k),
    ) {
        HowItWorksScreenEarnMoreAccordion(
            state = state,
            onLearnMoreClick = onHowToEarnEvenMoreLearnMoreClick
        )
    }

    AppWidgets.Accordion(
        modifier = i.padding(top = AppTheme.LocalDimens.current.k),
        title = b.x(R.string.how_it_works_what_to_keep_in_mind_title)
    ) {
        HowItWorksKeepInMindContent()
    }
}
