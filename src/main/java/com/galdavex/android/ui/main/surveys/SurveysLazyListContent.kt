package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyListScope
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.ui.main.BottomSheetController
import com.galdavex.android.ui.main.MainActionHandler
import com.galdavex.android.ui.main.MainClickHandler
import com.galdavex.android.ui.main.NavigationHandler
import com.galdavex.android.ui.main.balance.BalanceClickHandler

/**
 * Builds the list content: an optional deprecation notice followed by one item per grid item.
 */
class SurveysLazyListContent(
    private val state: SurveysScreenState,
    private val headerContent: () -> Unit,
    private val isRefreshing: Boolean,
    private val isLoading: Boolean,
    private val showOsDeprecation: Boolean,
    private val onSurveyClick: (Survey) -> Unit,
    private val onLocationChange: () -> Unit,
    private val onRetry: () -> Unit,
    private val onRedeem: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSurveyDismiss: () -> Unit,
    private val actionHandler: MainActionHandler,
    private val onBalanceClick: () -> Unit,
    private val clickHandler: MainClickHandler,
    private val onLocationSaved: (String) -> Unit,
    private val onNavigate: (Survey) -> Unit,
    private val bottomSheetState: BottomSheetController,
    private val onGridItemClick: (GridItem) -> Unit,
    private val navigationHandler: NavigationHandler,
    private val onGridItemDismiss: (GridItemType) -> Unit,
    private val onGridItemAction: (GridItem, Int) -> Unit,
    private val balanceClickHandler: BalanceClickHandler,
    private val onPlaceholderClick: () -> Unit,
    private val onTabSelected: (Int) -> Unit,
    private val onUnavailableReason: (UnavailableReason) -> Unit,
    private val onSaveLocation: (String?) -> Unit,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {

        // Visibility comes from state.isOsDeprecationNoticeVisible, and the notice always sits
        // before the grid items.
        if (state.isOsDeprecationNoticeVisible) {
            scope.item(key = "OsDeprecationNotice") {
                GridItemContent(headerContent)(this)
            }
        }

        val itemKeys = GridItemKeyFactory()

        // Keys pair the index with the type, so repeated types stay unique, but an item that
        // changes position gets a new key. Giving contentType the item type lets Compose reuse
        // compositions between items of the same type.
        scope.items(
            count = state.gridItems.size,
            key = { index ->
                itemKeys(
                    index,
                    state.gridItems[index],
                )
            },
            contentType = { index -> state.gridItems[index].type }
        ) { index ->
            SurveysGridItemContent(
                index = index,
                item = state.gridItems[index],
            )
        }

    }
}
