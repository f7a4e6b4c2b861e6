/*
 * Renders the how-it-works screen from the view model's state and turns its three callbacks into
 * navigation: going back, opening the sign-up route, or opening the affiliate join route.
 */
package com.galdavex.android.ui.main.profile.more.support.howitworks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.navigator.AppDeepLink
import kotlinx.coroutines.Dispatchers

class HowItWorksFragment : HowItWorksBaseFragment() {

    override val themeResId = R.style.HowItWorksScreenTheme

    private val viewModel by viewModels<HowItWorksViewModel>()

    @Composable
    override fun onCreateContent() {
        // Collecting on Dispatchers.Main.immediate applies updates without a redispatch when
        // already on the main thread. The current state value shows until the view model's
        // settings load finishes.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        HowItWorksScreen(
            state = state,
            onNavigateBackClick = {
                viewModel.navigator.navigateBack()
            },
            onJoinNow = {
                viewModel.navigator.navigate(AppDeepLink.SignUp.route)
            },
            onStartSharingNow = {
                viewModel.navigator.navigate(AppDeepLink.AffiliateJoin.route)
            }
        )
    }
}
