/*
 * Hosts the earn guide's Compose screen: GetContent collects the view model's viewData as Compose
 * state, so each new value recomposes EarnGuideScreen, which also gets the back-click handler.
 */
package com.galdavex.android.ui.main.earn.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import earnguide.EarnGuideScreen
import kotlinx.coroutines.Dispatchers

class EarnGuideFragment : BaseEarnGuideFragment() {

    override val screenKey: ConfluenceScreenKeys =
        ConfluenceScreenKeys.ScreenEarnGuide

    private val viewModel: EarnGuideViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate avoids a re-dispatch when updates already
        // arrive on the main thread.
        EarnGuideScreen(
            viewModel.viewData.collectAsState(Dispatchers.Main.immediate).value,
            viewModel::onBackClick,
        )
    }
}
