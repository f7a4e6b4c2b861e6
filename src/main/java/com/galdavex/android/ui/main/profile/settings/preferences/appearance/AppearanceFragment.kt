/*
 * Shows the appearance settings screen in Compose: the view model supplies the state that
 * AppearanceScreen draws, and back and item clicks go straight to the view model's handlers.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.appearance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import appearancescreen.AppearanceScreen
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

class AppearanceFragment : BaseComposeFragment() {

    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAppearance

    private val viewModel: AppearancePreferencesViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collected in the immediate main dispatcher context, so no re-dispatch happens when
        // already on the main thread; each new state value recomposes the screen.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        AppearanceScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onItemClick = viewModel::onItemClick
        )
    }
}
