/*
 * Shows the internet-sharing devices screen from two state flows: this screen's view model and the
 * hosting main screen. Back and see-more clicks go to the view model, while the menu back click
 * goes to the activity's back-press dispatcher.
 */
package com.galdavex.android.ui.main.earn.preferences.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

class InternetSharingDevicesFragment : InternetSharingDevicesBaseFragment() {
    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenInternetSharingDevices

    private val viewModel by viewModels<InternetSharingDevicesViewModel>()

    @Composable
    override fun GetContent() {
        // Main.immediate applies updates emitted on the main thread without an extra dispatch.
        val state by viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate)
        // State of the hosting main screen
        val appState by mainViewModel().stateFlow.collectAsState(Dispatchers.Main.immediate)

        InternetSharingDevicesScreen(
            state = state,
            onBack = viewModel::onBackClick,
            isEnabled = appState.isEnabled,
            onBackClickMenu = remember(this) {
                { requireActivity().onBackPressedDispatcher.onBackPressed() }
            },
            onSeeMore = viewModel::onSeeMoreDevicesClick
        )
    }
}
