/*
 * Shows a Compose screen whose state comes from viewModel and mainViewModel. It checks whether
 * internet sharing is allowed when the view is created and again on every resume, and stores the
 * result in mainViewModel. waitingForSharing in the view state starts as null until the first
 * known sharing state decides it. Once it is true and sharing is enabled while logged in, the
 * screen closes through onBackClick.
 */
package com.galdavex.android.ui.main.surveys.info

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels

import com.galdavex.android.ui.main.BaseFragment
import com.galdavex.android.utils.InternetSharingHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import screen.ScreenContent

@AndroidEntryPoint
class EarnInfoFragment : BaseFragment() {

    @Inject
    lateinit var internetSharingHelper: InternetSharingHelper

    val viewModel: EarnInfoViewModel by viewModels()

    override val themeResId = 2132017781

    override fun onResume() {
        super.onResume()
        // Coming back to the screen: start waiting for sharing to be enabled
        if (viewModel.viewState.value.pendingResumeCheck) {
            viewModel.setState(
                viewModel.viewState.value.copy(
                    waitingForSharing = true,
                    pendingResumeCheck = false
                )
            )
        }
        fragmentScope.launch {
            // Runs on every resume, so the stored result follows changes made while the fragment
            // was paused.
            val allowed = internetSharingHelper.checkSharingAllowed(requireActivity(), true)
            mainViewModel.setSharingAllowed(allowed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentScope.launch {
            // Same check as in onResume except for the second argument, which is false here.
            val allowed = internetSharingHelper.checkSharingAllowed(requireActivity(), false)
            mainViewModel.setSharingAllowed(allowed)
        }
    }

    @Composable
    override fun GetContent() {
        // Main.immediate delivers state changes without an extra dispatch when already on the main
        // thread.
        val state by viewModel.viewState.collectAsState(Dispatchers.Main.immediate)
        val loggedInViewState by mainViewModel.viewState.collectAsState(Dispatchers.Main.immediate)

        // Decides once whether the screen has to wait for sharing to be enabled
        LaunchedEffect(state.isSharingEnabled) {
            if (state.isSharingEnabled != null) {
                val waiting = state.isSharingEnabled == false || !loggedInViewState.isLoggedIn
                // Only the first known value is written. Disabled sharing or a logged-out user
                // gives true. Enabled while logged in gives false, and the screen stays open.
                if (viewModel.viewState.value.waitingForSharing == null) {
                    viewModel.setState(viewModel.viewState.value.copy(waitingForSharing = waiting))
                }
            }
        }

        // Leaves the screen once sharing got enabled while waiting for it
        LaunchedEffect(
            state.waitingForSharing,
            state.isLoaded,
            state.isSharingEnabled,
            loggedInViewState.isLoggedIn
        ) {
            if (!state.isLoaded) {
                return@LaunchedEffect
            }
            // Null means not decided yet, so nothing happens.
            val waiting = state.waitingForSharing ?: return@LaunchedEffect
            if (waiting && state.isSharingEnabled == true && loggedInViewState.isLoggedIn) {
                viewModel.onBackClick()
            }
        }

        ScreenContent(
            state = state,
            onBackButtonClicked = viewModel::onBackClick,
            homeState = loggedInViewState,
            onSelectTab = viewModel::selectTab,
            onSwipeableTabButtonClick = { swipeableTab ->
                childFragmentManager.fragments.onEach {
                    (it as? HasFreeInternetTab)?.onSwipeableTabButtonClick(swipeableTab)
                }
            },
            onStartOnBootChange = viewModel::toggleStartOnBoot
        )
    }
}
