/*
 * Shows the how-it-works screen as a Compose fragment: it collects the view model's state, renders
 * it with HowItWorksContent and passes back and item clicks straight to view-model methods.
 */
package com.galdavex.android.ui.main.profile.settings.howitworks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import components.HowItWorksContent
import kotlinx.coroutines.Dispatchers

class HowItWorksFragment : BaseFragment() {

    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenHowItWorks

    private val viewModel: HowItWorksViewModel by viewModels()

    @Composable
    override fun Content() {
        // Collecting on Dispatchers.Main.immediate applies state emissions without an extra
        // dispatch when already on the main thread.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        HowItWorksContent(
            state = state,
            onBackClick = viewModel::onBackClick,
            onItemClick = viewModel::onItemClick
        )
    }
}
