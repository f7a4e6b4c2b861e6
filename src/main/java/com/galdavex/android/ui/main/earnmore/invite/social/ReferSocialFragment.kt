/*
 * Drives the social referral screen by collecting UI state from a fragment-scoped view model and
 * routing each user action back to that model. Tracking events go instead to a view model resolved
 * for the home navigation graph.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.graphViewModels
import com.galdavex.android.ui.main.MainViewModel
import com.microsoft.clarity.La.a
import kotlinx.coroutines.Dispatchers

class ReferSocialFragment : a() {
    private val titleResId = R.string.firebase_refer_social

    val socialViewModel by viewModels<ReferSocialViewModel>()
    private val mainViewModel: MainViewModel by graphViewModels(Screen.GraphHome)

    override fun f0(): Int = titleResId

    @Composable
    override fun GetContent() {
        val viewModel = socialViewModel
        // Collecting on Dispatchers.Main.immediate delivers each new state without an extra
        // dispatch when already on the main thread, so the screen recomposes as soon as a value is
        // emitted.
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        ReferSocialScreen(
            state = state,
            onBackClick = { viewModel.navigateBack() },
            onScreenChange = viewModel::onScreenChange,
            onHowItWorksClick = viewModel::onHowItWorksClick,
            onVisualClick = viewModel::onVisualClick,
            onLanguageClick = viewModel::onLanguageClick,
            onTextClick = viewModel::onTextClick,
            onGenerateClick = viewModel::onGenerateClick,
            onReadAllClick = viewModel::onReadAllClick,
            onShareClick = viewModel::onShareClick,
            onTrackAction = mainViewModel::trackAction
        )
    }
}
