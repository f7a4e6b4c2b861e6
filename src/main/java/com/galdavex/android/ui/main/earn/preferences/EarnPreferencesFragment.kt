/*
 * Shows the earning preferences screen in Compose, driven by the state flow of its own view model.
 * User actions go either to that view model or to the shared main view model. The fragment
 * lifecycle calls onViewCreated before onResume, so the first display launches a refresh with
 * preloading off, then another with preloading on.
 */
package com.galdavex.android.ui.main.earn.preferences

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.navigator.navigateBack
import com.galdavex.android.ui.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EarnPreferencesFragment : BaseComposeFragment() {

    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEarnPreferences

    private val viewModel: EarnPreferencesViewModel by viewModels()

    @SuppressLint("ComposeModifierMissing")
    @Composable
    override fun GetContent() {
        // The immediate main dispatcher is the collection context; each new state value recomposes
        // the screen.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val mainViewModel: MainViewModel = this.mainViewModel()

        // Leave the screen once the state is loaded and connected
        LaunchedEffect(state.isLoaded, state.isConnected) {
            // The effect re-runs when isLoaded or isConnected changes; isLoaded is also checked so a
            // default or stale connected value does not close the screen before real data arrives.
            if (state.isLoaded && state.isConnected) {
                viewModel.navigator.navigateBack()
            }
        }

        EarnPreferencesScreen(
            state = state,
            onBack = viewModel::onBackClick,
            onUseWiFiOnlyClick = mainViewModel::onUseWifiOnlyClick,
            onUseMobileDataClick = { mainViewModel.onUseMobileDataClicked(activity) },
            onStartingInternetSharingOnBootClick = viewModel::onStartingInternetSharingOnBootClick,
            onLowBatterySaverClick = viewModel::onLowBatterySaverClick,
            onDevicesClick = viewModel::onDevicesClick,
        )
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to this screen, so this refresh repeats each time.
        scope.launch {
            viewModel.refresh(activity = activity, preloading = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs once per view creation, before the first onResume refresh is launched.
        scope.launch {
            viewModel.refresh(activity = activity, preloading = false)
        }
    }
}
