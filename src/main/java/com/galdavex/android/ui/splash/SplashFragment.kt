/*
 * Hosts the Compose splash screen in a fragment, passing it the view model's UI state and routing
 * navigation and animation-start events back to the view model.
 */
package com.galdavex.android.ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class SplashFragment : BaseFragment() {

    override val screenKey = ConfluenceScreenKeys.ScreenSplash

    private val viewModel by viewModels<SplashViewModel>()

    @Composable
    override fun renderContent() {
        with(viewModel) {
            // The state is collected on Dispatchers.Main.immediate, so updates already on the main
            // thread skip an extra dispatch.
            SplashScreen(
                actionState = uiState.collectAsState(Dispatchers.Main.immediate).value,
                onNavigationFinished = ::navigateToApp,
                handleAnimationStart = ::onAnimationStart
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first.
        viewModel.onScreenResumed()
    }
}
