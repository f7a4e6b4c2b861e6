/*
 * Renders the earn-more section body: a description formatted with the affiliate rate, a spacer,
 * and a small learn-more button that forwards taps to the caller.
 */
package com.galdavex.android.ui.howitworks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsButtonTextExtraSmall
import com.galdavex.android.widget.PawnsTextAuto

@Composable
internal fun HowItWorksEarnMoreContent(
    state: HowItWorksViewModel.State,
    onLearnMoreClick: () -> Unit
) {
    PawnsTextAuto(
        text = stringResource(
            R.string.how_it_works_how_to_earn_even_more_description,
            state.affiliateRate
        ),
        style = LocalTextStyles.current.body
    )
    // A single space in body style acts as a one-line spacer between the description and the
    // button.
    PawnsTextAuto(text = " ", style = LocalTextStyles.current.body)
    PawnsButtonTextExtraSmall(
        text = stringResource(R.string.learn_more),
        onClick = onLearnMoreClick
    )
}
