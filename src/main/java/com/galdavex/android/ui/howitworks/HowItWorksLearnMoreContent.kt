/*
 * Renders the how-does-it-work section body: a fixed description, a one-space spacer line, and a
 * small learn-more button that hands clicks back through onLearnMoreClick, with no formatted
 * values.
 */
package com.galdavex.android.ui.howitworks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsButtonTextExtraSmall
import com.galdavex.android.widget.PawnsTextAuto

@Composable
internal fun HowItWorksLearnMoreContent(
    onLearnMoreClick: () -> Unit
) {
    PawnsTextAuto(
        text = stringResource(R.string.how_it_works_how_does_it_work_description),
        style = LocalTextStyles.current.body
    )
    PawnsTextAuto(text = " ", style = LocalTextStyles.current.body)
    PawnsButtonTextExtraSmall(
        text = stringResource(R.string.learn_more),
        onClick = onLearnMoreClick
    )
}
