/*
 * Shows the More screen in Compose. It renders MoreScreen from homeViewModel's UI state and sends
 * each navigation tap to this fragment's own view model.
 */
package com.galdavex.android.ui.main.profile.more

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import kotlinx.coroutines.Dispatchers

class MoreFragment : BaseComposeFragment() {
    override val layoutId: Int
        get() = 2132017790

    /**
     * Scoped to this fragment and used only for the navigation callbacks; the displayed state
     * comes from homeViewModel.
     */
    val viewModel: MoreViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collected on the immediate main dispatcher, so each new state from homeViewModel
        // recomposes the screen.
        val uiState by homeViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        // Remembered across recompositions so the position survives them; the same state goes to
        // both the scroll manager and MoreScreen.
        val scrollState = rememberScrollState()
        val scrollManager = scrollManager
        val coroutineScope = rememberCoroutineScope()
        // Lets the shared scroll manager drive this screen's scroll position.
        scrollManager.attach(scrollState, coroutineScope)
        MoreScreen(
            uiState = uiState,
            scrollState = scrollState,
            onNavigateUp = viewModel::onBackClick,
            onNavigateToAccountSettings = viewModel::onAccountSettingsClick,
            onNavigateToPayouts = viewModel::onPayoutsClick,
            onNavigateToInternetSharing = viewModel::onInternetSharingClick,
            onNavigateToPreferences = viewModel::onPreferencesClick,
            onNavigateToLegal = viewModel::onLegalClick,
            onNavigateToSupport = viewModel::onSupportClick,
        )
    }
}
