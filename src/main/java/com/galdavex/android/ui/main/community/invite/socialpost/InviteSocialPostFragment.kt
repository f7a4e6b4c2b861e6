/*
 * Hosts the invite social post screen in a fragment: the Compose content passes the view model's
 * state to InviteSocialPostScreen along with callbacks. Most callbacks are this fragment's view
 * model handlers, while trackAction goes to mainViewModel.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers
import screen.InviteSocialPostScreen

class InviteSocialPostFragment : BaseFragment() {
    override val screenKey = ConfluenceScreenKeys.ScreenReferSocial

    /**
     * Scoped to this fragment by viewModels(), so state survives configuration changes.
     */
    val viewModel: InviteSocialPostViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Main.immediate applies emissions made on the main thread without re-dispatching.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        InviteSocialPostScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onScreenChange = viewModel::onScreenChange,
            onHowItWorksClick = viewModel::onHowItWorksClick,
            onVisualSelect = viewModel::onVisualSelect,
            onLanguageClick = viewModel::onLanguageClick,
            onTextSelect = viewModel::onTextSelect,
            onGenerateClick = viewModel::onGenerateClick,
            onReadAllClick = viewModel::onReadAllClick,
            onShareClick = viewModel::onShareClick,
            trackAction = mainViewModel::trackAction
        )
    }
}
