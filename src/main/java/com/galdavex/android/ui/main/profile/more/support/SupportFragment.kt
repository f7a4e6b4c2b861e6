/*
 * Shows the support screen and routes its back, how-it-works, mail and chat callbacks to this
 * fragment's view model, while action tracking goes to mainViewModel.
 */
package com.galdavex.android.ui.main.profile.more.support

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.galdavex.android.R

class SupportFragment : BaseFragment() {

    override val themeResId: Int = R.style.ProfileScreenTheme

    /**
     * Scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel by viewModels<SupportViewModel>()

    @Composable
    override fun onCreateContent() {
        SupportScreen(
            onBackClick = viewModel::onBackClick,
            onHowItWorksClick = viewModel::onHowItWorksClick,
            onContactClick = {
                viewModel.openMail()
            },
            onChatClick = {
                viewModel.openChat()
            },
            onTrackAction = mainViewModel::trackAction,
        )
    }
}
