/*
 * Renders the how-it-works screen from the view model's UI state and forwards back, buy and sell
 * taps to it as plain calls.
 */
package com.galdavex.android.ui.main.more.support.howitworks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.ui.main.more.support.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class HowItWorksFragment : BaseComposeFragment() {

    override val themeResId = 2132017778

    private val viewModel by viewModels<HowItWorksViewModel>()

    @Composable
    override fun GetContent() {
        // Main.immediate avoids an extra dispatch when already on the main thread, and each
        // emitted state recomposes the screen.
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)

        HowItWorksScreen(
            state = state,
            onBackClicked = { viewModel.onBackClick() },
            onBuyClicked = { viewModel.onBuyClick() },
            onSellClicked = { viewModel.onSellClick() },
        )

    }

}
