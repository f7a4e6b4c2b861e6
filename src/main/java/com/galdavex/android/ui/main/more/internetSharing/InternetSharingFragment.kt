/*
 * Shows the internet-sharing settings screen, combining state from a fragment-scoped view model
 * and one shared across the home navigation graph. Wi-Fi-only changes go to the shared model,
 * start-on-boot changes to the local one. The injected helper's sharing check runs after view
 * creation and on every resume, and each result is handed to the shared model.
 */
package com.galdavex.android.ui.main.more.internetSharing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.navGraphViewModels
import com.galdavex.android.ui.main.MainViewModel
import com.galdavex.android.utils.InternetSharingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InternetSharingFragment : BaseFragment() {

    private val viewModel: InternetSharingViewModel by viewModels()

    // Shared with the other screens of the home navigation graph
    private val sharedViewModel: MainViewModel by navGraphViewModels(Screen.GraphHome)

    override val themeResId = 2132017779

    @Inject
    lateinit var internetSharingHelper: InternetSharingHelper

    @Composable
    override fun GetContent() {
        // Both states are collected on the immediate main dispatcher, so values emitted on the
        // main thread reach the screen without waiting for another dispatch.
        val state = viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val sharingState = sharedViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        InternetSharingScreen(
            uiState = state.value,
            sharingUiState = sharingState.value,
            onBackClick = viewModel::onBackClick,
            onWifiOnlyToggled = { sharedViewModel.toggleWifiOnly(it) },
            onWifiOnlyStateChanged = sharedViewModel::toggleWifiOnly,
            onStartOnBootToggle = { viewModel.toggleStartOnBoot(it) },
            onStartOnBootStateChanged = viewModel::toggleStartOnBoot,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentScope.launch {
            sharedViewModel.onSharingCheckResult(internetSharingHelper.check(requireActivity(), isResume = false))
        }
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs right after the check from onViewCreated, so the check
        // happens twice, the second time flagged as a resume.
        fragmentScope.launch {
            sharedViewModel.onSharingCheckResult(internetSharingHelper.check(requireActivity(), isResume = true))
        }
    }
}
