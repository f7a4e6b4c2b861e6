/*
 * Bundles the surveys screen's state with its flags, callbacks and collaborators into one object
 * whose composable invoke renders SurveysScreenContent. Construction captures every value.
 * Invoking installs the state's placeholder visibility as a composition local, then passes each
 * captured value to SurveysScreenContent unchanged and under the same name. Descendants can
 * therefore read placeholder visibility from the composition without it being threaded through
 * parameters.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.ui.main.BottomSheetController
import com.galdavex.android.ui.main.MainActionHandler
import com.galdavex.android.ui.main.MainClickHandler
import com.galdavex.android.ui.main.NavigationHandler
import com.galdavex.android.ui.main.balance.BalanceClickHandler
import com.galdavex.android.ui.main.streak.StreakState
import com.galdavex.android.widget.grid.LocalPlaceholdersVisible

/**
 * Every value is held as given and read only in invoke. Because all of them are private vals, a
 * new state, flag or callback reaches the screen only through a new instance.
 */
class SurveysContentLambda(
    private val state: SurveysScreenState,
    private val lazyListState: LazyListState,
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
    private val streakState: StreakState,
    private val onStreakClick: () -> Unit,
    private val onStreakDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: e0.u_2) {
        // The provided value is read from state each time invoke composes, so every reader of
        // LocalPlaceholdersVisible below follows the isPlaceholdersVisible of the state this
        // instance was built with.
        CompositionLocalProvider(LocalPlaceholdersVisible provides state.isPlaceholdersVisible) {
            // SurveysScreenContent also receives the whole state, so placeholder visibility
            // reaches it twice: once as the state field and once as the composition local.
            SurveysScreenContent(
                state = state,
                lazyListState = lazyListState,
                headerContent = headerContent,
                isRefreshing = isRefreshing,
                isLoading = isLoading,
                showOsDeprecation = showOsDeprecation,
                onSurveyClick = onSurveyClick,
                onLocationChange = onLocationChange,
                onRetry = onRetry,
                onRedeem = onRedeem,
                onRefresh = onRefresh,
                onSurveyDismiss = onSurveyDismiss,
                actionHandler = actionHandler,
                onBalanceClick = onBalanceClick,
                clickHandler = clickHandler,
                onLocationSaved = onLocationSaved,
                onNavigate = onNavigate,
                bottomSheetState = bottomSheetState,
                onGridItemClick = onGridItemClick,
                navigationHandler = navigationHandler,
                onGridItemDismiss = onGridItemDismiss,
                onGridItemAction = onGridItemAction,
                balanceClickHandler = balanceClickHandler,
                onPlaceholderClick = onPlaceholderClick,
                onTabSelected = onTabSelected,
                onUnavailableReason = onUnavailableReason,
                onSaveLocation = onSaveLocation,
                streakState = streakState,
                onStreakClick = onStreakClick,
                onStreakDismiss = onStreakDismiss
            )
        }
    }
}
