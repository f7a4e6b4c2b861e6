package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.ui.main.surveys.layout.SurveyGridItem
import com.galdavex.android.ui.main.surveys.layout.SurveyGridSkeleton
import com.galdavex.android.widget.grid.shortcutsPager

/**
 * One grid cell, chosen by the item's type (SurveysGridItemContent.java's switch, in Kotlin because
 * its widgets take Dp values). The surveys cell shows the slice of the survey list this item holds:
 * a skeleton while the first list loads, then the cards. The shortcuts cell is widget/grid's pager
 * of the surveys' shortcuts (close and click go to the shortcuts view model). The other types'
 * widgets (maintenance, update, promo, referral claim, embedded message) live in widget/grid's
 * GridItemKt, which is not in the build yet; until it is they draw nothing here.
 */
@Composable
internal fun LazyItemScope.SurveysGridItemContent(
    index: Int,
    item: GridItem,
    state: SurveysScreenState,
    onSurveyClick: (Survey) -> Unit,
    onSurveyImpression: (Survey) -> Unit,
    shortcuts: List<Shortcut>?,
    onShortcutCloseClick: (Shortcut) -> Unit,
    onShortcutClick: (Shortcut) -> Unit,
) {
    when (item.type) {
        GridItemType.SURVEYS -> {
            val modifier = Modifier.padding(top = LocalDimensions.current.gridItemSpacing)
            val surveys = state.surveys
            if (surveys == null || (state.isRefreshingSurveys && surveys.isEmpty())) {
                SurveyGridSkeleton(modifier = modifier, enabled = true)
            } else if (state.isAvailable) {
                // Survey items after the first take the surveys after the earlier ones' slices.
                val sectionIndex = state.gridItems.take(index).count { it.type == item.type }
                val count = item.sliceAfter ?: surveys.size
                SurveyGridItem(
                    modifier = modifier,
                    item = item,
                    surveys = surveys.drop(sectionIndex * count).take(count),
                    highlighted = false,
                    loadingSurvey = state.loadingItemIdentifier,
                    enabled = true,
                    onImpression = onSurveyImpression,
                    onSurveyClick = onSurveyClick,
                )
            }
        }

        GridItemType.SHORTCUTS -> shortcutsPager(shortcuts, onShortcutCloseClick, onShortcutClick)

        else -> Unit
    }
}
