package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galdavex.android.ui.main.EmbeddedMessagesState
import com.galdavex.android.ui.main.PromoViewModel.State as PromoState
import com.galdavex.android.ui.main.ShortcutsViewModel.State as ShortcutsState

/**
 * Stateless screen: every state and callback comes from the caller, and nothing is held here
 * beyond the refresh indicator state.
 */
object SurveysScreen {

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    internal fun Content(
        stateSurveys: SurveysScreenState,
        statePromo: PromoState,
        stateEmbeddedMessages: EmbeddedMessagesState,
        stateShortcuts: ShortcutsState,
        showFineLocation: Boolean,
        hasClickId: Boolean,
        onPullToRefresh: (Boolean) -> Unit,
        content: @Composable () -> Unit,
    ) {
        // Refresh is allowed only when nothing is loading or refreshing and the location flags are
        // set (the built tab passes the location permission and the system's location switch, as
        // the Offers tab's pull reads them). The state holds no refresh restriction: nothing sets
        // one, so that part of the check always passes.
        val pullRefreshEnabled = !stateSurveys.isLoadingGrid && !stateSurveys.isLoadingPullDownRefresh && !statePromo.isLoadingForSurveys && !stateEmbeddedMessages.isLoading && !stateShortcuts.isLoadingForSurveys && showFineLocation && hasClickId
        val pullToRefreshState = rememberPullToRefreshState()

        // The indicator follows stateSurveys.isLoadingPullDownRefresh, so it stays visible until
        // the caller clears that flag, not when onRefresh returns.
        PullToRefreshBox(
            isRefreshing = stateSurveys.isLoadingPullDownRefresh,
            onRefresh = remember(onPullToRefresh, pullRefreshEnabled) {
                {
                    // The gesture always reaches onPullToRefresh, and the flag tells the caller
                    // whether to act. The lambda is remembered with the flag as a key, so it is
                    // rebuilt when the flag changes and never passes a stale value.
                    onPullToRefresh(pullRefreshEnabled)
                }
            },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState
        ) {
            // All states and callbacks reach the content unchanged (the built SurveysScreenBody);
            // this box adds only the pull gesture around it.
            content()
        }
    }
}
