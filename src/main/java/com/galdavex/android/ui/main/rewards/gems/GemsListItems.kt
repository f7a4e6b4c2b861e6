/*
 * Maps fixed list positions to the static parts of the gem history list: a title, a spacer,
 * loading, error and empty states, and the column headers above history rows. Spacing, colors and
 * text styles come from composition locals, so these rows follow whatever theme is in effect where
 * they are composed.
 */
package com.galdavex.android.ui.main.rewards.gems

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.R
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.Gap
import com.galdavex.android.widget.StyledText
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun LazyItemScope.showItems(position: Int) {
    // Positions 0 to 5 each map to one fixed row. Any other position falls back to the skeleton
    // with its default arguments, while position 2 turns its header off.
    when (position) {
        0 -> showHistoryTitle()
        1 -> Gap(LocalAppDimens.current.sectionSpacing)
        2 -> showLoadingSkeleton(showHeader = false)
        3 -> showLoadError()
        4 -> showEmptyHistory()
        5 -> showHistoryListHeaders()
        else -> showLoadingSkeleton()
    }
}

@Composable
private fun showHistoryTitle() {
    AppText(
        modifier = Modifier
            .padding(top = LocalAppDimens.current.sectionTopPadding),
        text = stringResource(id = R.string.quests_points_history),
    )
}

@Composable
fun showHistoryListHeaders() {
    Row(
        modifier = Modifier
            .withContentPadding()
            .padding(bottom = LocalAppDimens.current.rowSpacing)
    ) {
        // Weight 1f gives the item label all width left over after the points label, which pushes
        // the points label to the row's right edge.
        StyledText(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.quests_points_history_column_items),
            color = LocalAppColors.current.readableSecondary,
            style = LocalAppTypography.current.caption
        )
        // The currency name is passed as a format argument into the points column string.
        StyledText(
            text = stringResource(
                id = R.string.quests_points_history_column_points,
                stringResource(id = R.string.quests_currency_name)
            ),
            textAlign = TextAlign.End,
            color = LocalAppColors.current.readableSecondary,
            style = LocalAppTypography.current.caption
        )
    }
}
