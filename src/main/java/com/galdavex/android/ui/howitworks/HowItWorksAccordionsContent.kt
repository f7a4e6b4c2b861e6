/*
 * Lays out the how-it-works screen body as five Accordion sections, followed by a primary
 * create-account button that is shown only to signed-out users. Click callbacks come from the
 * caller, and the view model's State supplies both the login flag and the affiliate rate shown in
 * the fourth section.
 */
package com.galdavex.android.ui.howitworks

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.widget.Accordion
import com.galdavex.android.widget.PawnsButtonPrimary

/**
 * Emits its children with no wrapping layout, so how they are arranged depends on the enclosing
 * layout.
 */
@Composable
internal fun HowItWorksAccordionsContent(
    state: HowItWorksViewModel.State,
    onCreateYourAccountClick: () -> Unit,
    onHowDoesItWorkLearnMoreClick: () -> Unit,
    onHowToEarnEvenMoreLearnMoreClick: () -> Unit
) {
    // The first section has no top padding, and each later one adds spacingNormal above itself, so
    // gaps appear only between sections.
    Accordion(
        title = stringResource(R.string.how_it_works_how_does_it_work_title),
        description = {
            HowItWorksLearnMoreContent(
                onLearnMoreClick = onHowDoesItWorkLearnMoreClick
            )
        }
    )
    Accordion(
        modifier = Modifier.padding(top = LocalDimens.current.spacingNormal),
        title = stringResource(R.string.how_it_works_is_it_safe_title),
        description = isItSafeDescriptionLambda
    )
    Accordion(
        modifier = Modifier.padding(top = LocalDimens.current.spacingNormal),
        title = stringResource(R.string.how_it_works_how_much_can_i_earn_title),
        description = howMuchCanIEarnDescriptionLambda
    )
    // This is the only section whose body reads state, passing it on so the affiliate rate can be
    // shown.
    Accordion(
        modifier = Modifier.padding(top = LocalDimens.current.spacingNormal),
        title = stringResource(R.string.how_it_works_how_to_earn_even_more_title),
        description = {
            HowItWorksEarnMoreContent(
                state = state,
                onLearnMoreClick = onHowToEarnEvenMoreLearnMoreClick
            )
        }
    )
    Accordion(
        modifier = Modifier.padding(top = LocalDimens.current.spacingNormal),
        title = stringResource(R.string.how_it_works_what_to_keep_in_mind_title),
        description = informationListLambda
    )
    // isLogged starts false in State and is set only after the view model reads settings, so this
    // button appears on first composition and goes away once a session is found.
    if (!state.isLogged) {
        PawnsButtonPrimary(
            modifier = Modifier.padding(top = LocalDimens.current.spacingLarge),
            text = stringResource(R.string.create_your_account),
            leadingIcon = R.drawable.ic_plus_circle,
            onClick = onCreateYourAccountClick
        )
    }
}
