/*
 * Shows the support screen and routes its callbacks to two view models. One is scoped to this
 * fragment and handles back and how-it-works clicks. The other is shared across the home
 * navigation graph and records tracked actions. The remaining help button skips both view models
 * and navigates straight to HowItWorksFragment.
 */
package com.galdavex.android.ui.main.more.support

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.navGraphViewModels
import com.galdavex.android.ui.main.MainViewModel
import com.galdavex.android.ui.main.more.support.howitworks.HowItWorksFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportFragment : BaseComposeFragment() {

    override val themeResId = 2132017795

    /**
     * Scoped to this fragment, unlike the graph-wide tracking model below.
     */
    private val supportViewModel by viewModels<SupportViewModel>()

    // Shared with the home navigation graph, used for action tracking
    private val trackingViewModel by navGraphViewModels<MainViewModel>(Screen.GraphHome)

    @Composable
    override fun GetContent() {
        // Both tracking callbacks end up calling the same trackAction method.
        SupportScreen(
            onBackClicked = supportViewModel::onBackClick,
            onHowItWorksClicked = supportViewModel::onHowItWorksClick,
            onHuButtonClicked = {
                findNavController().navigate(HowItWorksFragment::class.java)
            },
            trackAction = { action ->
                trackingViewModel.trackAction(action)
            },
            newTrackAction = trackingViewModel::trackAction
        )
    }

}
