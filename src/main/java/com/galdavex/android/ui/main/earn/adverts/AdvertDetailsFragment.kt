/*
 * Shows the advert details screen as Compose content, passing the view model's current state to
 * SettingsScreen and routing back and watch presses to the view model's handlers.
 */
package com.galdavex.android.ui.main.earn.adverts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers
import u7.SettingsScreen

class AdvertDetailsFragment : PayoneerState() {

    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAdvertDetails

    private val viewModel by viewModels<AdvertDetailsViewModel>()

    @Composable
    override fun Content() {
        val viewModel = viewModel
        // Because state is collected on Dispatchers.Main.immediate, each new emission recomposes
        // the screen, starting from the flow's current value.
        val state = viewModel.state.collectAsState(Dispatchers.Main.immediate).value
        SettingsScreen(
            state = state,
            onBackPressed = viewModel::onBackClick,
            onWatchPressed = viewModel::onWatchClick
        )
    }
}
