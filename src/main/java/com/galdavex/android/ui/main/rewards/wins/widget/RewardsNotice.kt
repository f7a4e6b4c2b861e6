/*
 * Shows a tappable notice card inside a lazy list, using the palette's highlight surface colour,
 * the rounded card shape and the theme's card padding on every side, with content built from the
 * rewards_notice_earn string.
 */
package com.galdavex.android.ui.main.rewards.wins.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.R
import com.galdavex.android.widget.StyledCardButton
import theme.LocalDimensions
import theme.LocalPalette
import theme.RoundedCardShape

@Composable
fun LazyItemScope.RewardsNotice(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val padding = LocalDimensions.current.cardPadding
    StyledCardButton(
        modifier,
        LocalPalette.current.surface.highlight,
        false,
        null,
        false,
        false,
        onClick,
        RoundedCardShape,
        PaddingValues(padding),
        null
    ) {
        // The same onClick is passed to the content as well as to the card.
        RewardsNoticeContent(R.string.rewards_notice_earn, onClick)
    }
}
