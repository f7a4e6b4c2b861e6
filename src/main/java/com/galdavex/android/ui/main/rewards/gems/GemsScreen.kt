/*
 * Draws the gems screen as one lazy list: a toolbar with Close, three fixed leading items, then
 * exactly one history state chosen from gemsHistory.items and isLoadingGemsHistory. When history
 * rows exist and more pages remain, a tail row is added. That row is either a loading row or a row
 * that asks for the next page through onLoadMoreGemsHistory(true). The functions below draw the
 * balance, a history row, the empty and error states, which share EmptyHistoryState, and the
 * loading skeleton.
 */
package com.galdavex.android.ui.main.rewards.gems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.gems.GemsHistoryItem
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.rewards.RewardsState
import com.galdavex.android.widget.BulletedTextSection
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreenLazy
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsToolbar
import com.galdavex.android.widget.PositionedLabels
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledText
import com.valentinilk.shimmer.shimmer
import java.time.ZoneId

// The gems (points) screen, following GemsContentViews.java (showGemsDialog and the views
// it lists) and GemsDialogContent.java (its top bar).

/**
 * The points screen: a top bar with the points label and Close, then the balance and the history
 * list (showGemsDialog).
 */
@Composable
internal fun GemsScreen(
    viewState: RewardsState,
    onBackClicked: () -> Unit,
    onLoadMoreGemsHistory: (Boolean) -> Unit,
) {
    PawnsScreenLazy(
        topBar = {
            PawnsToolbar(
                middle = {
                    StyledText(
                        text = stringResource(R.string.quests_points_tab, stringResource(R.string.quests_currency_name)),
                        style = PawnsTheme.typography.title
                    )
                },
                end = { PawnsButtonText(stringResource(R.string.common_close), onBackClicked) },
            )
        },
    ) {
        // These three items come before the history branch, so they show whatever state the
        // history is in.
        item { showItem(1, viewState) }
        item { showItems(0) }
        item { showItems(1) }
        val history = viewState.gemsHistory.items
        // Branch order matters. A null list while loading shows the loading item; a null list
        // after loading has ended falls to the next branch; and an empty list is kept apart from a
        // null one. Example: items null and isLoadingGemsHistory false gives showItems(3).
        when {
            history == null && viewState.isLoadingGemsHistory -> item { showItems(6) }
            history == null -> item { showItems(3) }
            history.isEmpty() -> item { showItems(4) }
            else -> {
                item { showItems(5) }
                // No key is given, so history rows are tracked by position in the list.
                items(history) { showItem(2, it) }
                // The next page is asked for when the list's end comes into view.
                if (viewState.gemsHistory.hasMore) {
                    // While a page loads, the tail row is the loading item. The load-more callback
                    // is offered again only once loading has ended.
                    if (viewState.isLoadingGemsHistory) {
                        item { showItems(2) }
                    } else {
                        // GemsScreen always passes true to onLoadMoreGemsHistory; false is never
                        // sent from here.
                        item { showItem(0, { onLoadMoreGemsHistory(true) }) }
                    }
                }
            }
        }
    }
}

/** The points balance card: the gems icon and the current count (shimmering while it loads). */
@Composable
internal fun showGemsBalance(rewardsState: RewardsState) {
    // The vertical padding comes after background, so it spaces the icon and count inside the card
    // shape rather than outside it.
    Row(
        modifier = Modifier.withContentPadding().fillMaxWidth()
            .background(PawnsTheme.colors.surface, PawnsShapes.card)
            .padding(vertical = PawnsTheme.dimens.verticalPadding),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PawnsImage(Modifier.size(40.dp), PawnsImageSource.Drawable(R.drawable.ic_quest_gems))
        val padded = Modifier.padding(start = PawnsTheme.dimens.itemSpacing)
        // The count is drawn even while gems load; the loading flag only adds shimmer to the same
        // text instead of hiding it.
        Text(
            rewardsState.gems.current.toString(),
            if (rewardsState.isLoadingGems) padded.shimmer() else padded,
            style = PawnsTheme.typography.headline
        )
    }
}

/** One history row: its title, its date and the signed amount (positive in green). */
@Composable
internal fun showHistoryItem(gemsHistoryItem: GemsHistoryItem) {
    // The formatter is given the device's time zone. Any exception while formatting leaves date
    // null instead of escaping composition, and that null is still placed in details.
    val date = try {
        AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(gemsHistoryItem.createdAt)
    } catch (e: Exception) {
        null
    }
    // Only values above zero get a "+" and the positive colour. For example, 25 shows "+25", -10
    // shows "-10" from its own minus sign, and 0 shows "0" in the negative colour.
    val gems = gemsHistoryItem.gems
    BulletedTextSection(
        Modifier.withContentPadding(),
        showTopDivider = true,
        title = gemsHistoryItem.title,
        details = listOf(date),
        subtitle = (if (gems > 0) "+" else "") + gems,
        subtitleColor = if (gems > 0) PawnsTheme.colors.positive else PawnsTheme.colors.negative
    )
}

@Composable
internal fun showEmptyHistory() {
    // The empty state uses a drawable illustration while the error state uses a Lottie animation;
    // both go through EmptyHistoryState with the same layout.
    EmptyHistoryState(
        PawnsImageSource.Drawable(R.drawable.il_gems_not_enough),
        stringResource(R.string.quests_points_history_earnings_empty, stringResource(R.string.quests_currency_name))
    )
}

@Composable
internal fun showLoadError() {
    EmptyHistoryState(PawnsImageSource.Lottie(R.raw.lottie_empty_content), stringResource(R.string.something_went_wrong))
}

/** PawnsWidgets.EmptyState as these two views call it: an image over a centred text. */
@Composable
private fun EmptyHistoryState(image: PawnsImageSource, text: String) {
    androidx.compose.foundation.layout.Column(
        Modifier.withContentPadding().fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PawnsImage(Modifier.size(120.dp), image)
        PawnsText(text, Modifier.padding(top = PawnsTheme.dimens.gap), style = PawnsTheme.typography.body)
    }
}

/** Placeholder rows while the history loads, under a header placeholder unless [showHeader] is false. */
@Composable
internal fun showLoadingSkeleton(showHeader: Boolean = true) {
    // With showHeader false only the header placeholder is dropped; the three label rows below are
    // drawn in every case.
    if (showHeader) {
        Row(Modifier.withContentPadding().padding(bottom = PawnsTheme.dimens.sectionSpacing)) {
            Box(Modifier.weight(1f)) {
                ShimmerBox(Modifier.width(50.dp).height(16.dp))
            }
            ShimmerBox(Modifier.width(40.dp).height(16.dp))
        }
    }
    repeat(3) {
        PositionedLabels(Modifier.withContentPadding(), true, 100.dp, listOf(60.dp), 30.dp)
    }
}
