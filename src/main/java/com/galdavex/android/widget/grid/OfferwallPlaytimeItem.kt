/*
 * Renders the Playtime offerwall tile inside a lazy grid. The grid item's provider is matched
 * against the enabled offerwalls in OffersState. When a match exists and offers are available, a
 * clickable gradient card shows an icon, texts, an optional provider name and a refresh spinner;
 * otherwise the tile falls back to GridTitle or spacerItem, depending on LocalShowGridTitles. A
 * click hands the matched Offerwall back to the caller. Click blocking and shimmer both follow the
 * refreshing and SDK-loading flags.
 */
package com.galdavex.android.widget.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.extensions.animatedBorderBrush
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.widget.PawnsImage
import com.valentinilk.shimmer.shimmer
import androidx.compose.material3.CircularProgressIndicator
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.PawnsTheme

@Composable
internal fun LazyItemScope.PlaytimeItem(
    item: GridItem,
    state: OffersState,
    onClick: (Offerwall) -> Unit,
) {
    val colors = PawnsTheme.colors
    val dimens = PawnsTheme.dimens
    val typography = PawnsTheme.typography
    // A null requestParameters gives a null product, which then only matches an offerwall whose
    // provider is also null.
    val product = item.requestParameters?.provider
    val isRefreshing = state.isRefreshingOfferwalls
    // The lookup is remembered with the provider and the list as keys, so it reruns only when one
    // of them changes. If several offerwalls share the provider, the first one wins, and a null
    // list yields null.
    val offerwall = remember(product, state.enabledOfferwalls) {
        state.enabledOfferwalls?.firstOrNull { it.provider == product }
    }

    // Both a match and state.isAvailable are required; failing either one drops to the fallback
    // branches below.
    if (offerwall != null && state.isAvailable) {
        val isSdkLoading = offerwall.isSdkLoading
        // clip comes before clickableThrottled so the press feedback stays inside the large shape.
        // While offerwalls refresh or this offerwall's SDK loads, the click is disabled and
        // shimmer is added, so the two always switch together. The last padding sits inside the
        // border and background.
        Box(
            modifier = Modifier
                .padding(top = dimens.basicSpacing)
                .withContentPadding()
                .clip(AppShapes.large)
                .clickableThrottled(
                    enabled = !isRefreshing && !isSdkLoading,
                    onClick = { onClick(offerwall) },
                )
                .border(2.dp, Brush.animatedBorderBrush(colors.accentPrimary, colors.accent), AppShapes.large)
                .background(Brush.linearGradient(listOf(colors.accent, colors.surface)), AppShapes.large)
                .padding(dimens.basicSpacing)
                .let { if (isRefreshing || isSdkLoading) it.then(Modifier.shimmer()) else it },
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                PawnsImage(
                    source = PawnsImageSource.Drawable(R.drawable.ic_playtime),
                    modifier = Modifier
                        .size(dimens.iconSize),
                )
                // weight(1f) gives the text column all the width left after the icon, which stops
                // long texts from pushing past the card.
                Column(
                    modifier = Modifier
                        .padding(start = dimens.itemSpacing)
                        .weight(1f, fill = true),
                ) {
                    Text(
                        text = stringResource(R.string.earn_playtime_title),
                        modifier = Modifier.padding(top = dimens.smallSpacing),
                    )
                    Text(
                        text = stringResource(R.string.earn_playtime_description),
                        modifier = Modifier.padding(top = dimens.smallSpacing),
                        maxLines = 2,
                        style = typography.bodySmall,
                    )
                    // The provider row with its games icon is drawn only when providerName is
                    // non-null.
                    offerwall
                        .providerName
                        ?.let { provider ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .padding(top = dimens.smallSpacing),
                            ) {
                                PawnsImage(
                                    source = PawnsImageSource.Drawable(R.drawable.ic_games),
                                    modifier = Modifier
                                        .size(dimens.smallIconSize),
                                )

                                Text(
                                    text = provider,
                                    modifier = Modifier.padding(start = dimens.smallSpacing),
                                    style = typography.bodyMedium,
                                )
                            }
                        }
                }
            }
            // isLoading is fixed to false, so the spinner appears only while offerwalls refresh.
            // As a second Box child, it is drawn over the row at the Box's default top-start
            // position.
            RefreshIndicator(
                false,
                state.isRefreshingOfferwalls,
                paddingValues = PaddingValues(start = dimens.smallSpacing),
            )
        }
    } else if (LocalShowGridTitles.current) {
        // No matching offerwall to show: fall back to the item's title or an empty item
        GridTitle("OfferwallPlaytime")
    } else {
        // Without titles, the tile becomes the thin spacer instead of vanishing entirely.
        spacerItem()
    }
}

/** A small spinner while [isLoading] or [isRefreshing], after [paddingValues]. */
@Composable
internal fun RefreshIndicator(isLoading: Boolean, isRefreshing: Boolean, paddingValues: PaddingValues) {
    // The spinner shows when either flag is true; when both are false nothing is composed, so it
    // takes no space.
    if (isLoading || isRefreshing) {
        CircularProgressIndicator(modifier = Modifier.padding(paddingValues).size(PawnsTheme.dimens.smallIconSize))
    }
}
