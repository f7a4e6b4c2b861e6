/*
 * Shows the More screen in Compose, passing mainViewModel's state to MoreContent as its UI state
 * and sending each row click to the matching MoreViewModel method; one remembered scroll state is
 * shared by manager and MoreContent.
 */
package com.galdavex.android.ui.main.more

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class MoreFragment :
    BaseFragment() {

    override val themeResId = R.style.Theme_GaldaVex_More

    /**
     * viewModels scopes this instance to the fragment rather than the activity.
     */
    val viewModel by viewModels<MoreViewModel>()
    @Composable
    override fun GetContent() {
        // Dispatchers.Main.immediate delivers updates without re-dispatching when already on the
        // main thread.
        val state by mainViewModel.state.collectAsState(Dispatchers.Main.immediate)
        // Being remembered, the scroll position survives recomposition.
        val scrollState = rememberScrollState()
        // Hand this screen's scroll state to the shared manager
        manager.attach(scrollState, rememberCoroutineScope())

        MoreContent(
            uiState = state,
            scrollState = scrollState,
            onAccountSettingsClick = viewModel::onAccountSettingsClick,
            onPayoutsClick = viewModel::onPayoutsClick,
            onInternetSharingClick = viewModel::onInternetSharingClick,
            onPreferencesClick = viewModel::onPreferencesClick,
            onLegalClick = viewModel::onLegalClick,
            onSupportClick = viewModel::onSupportClick
        )
    }
}
