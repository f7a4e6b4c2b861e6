/*
 * Shows the internet-sharing screen as a full-screen sheet, drawn from this fragment's view model
 * state and the shared main view model state. Both when the view is created and on each resume,
 * the fragment asks the injected helper for a wifi-only flag and stores it in the main view model.
 * Screen actions go back as callbacks, mostly to this fragment's view model.
 */
package com.galdavex.android.ui.main.profile.more.internetSharing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.ui.main.BaseFragment
import com.galdavex.android.utils.InternetSharingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screens.InternetSharingScreen

@AndroidEntryPoint
class InternetSharingFragment : BaseFragment<InternetSharingViewModel>() {

    @Inject
    internal lateinit var internetSharingHelper: InternetSharingHelper

    override val viewModel: InternetSharingViewModel by viewModels()

    override val themeResId: Int = R.style.FullScreenSheet

    override fun onResume() {
        super.onResume()
        uiScope.launch {
            // Passes true here but false in onViewCreated, so a first display runs both checks.
            val wifiOnly = internetSharingHelper.checkState(requireActivity(), true)
            mainViewModel.setWifiOnly(wifiOnly)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiScope.launch {
            val wifiOnly = internetSharingHelper.checkState(requireActivity(), false)
            mainViewModel.setWifiOnly(wifiOnly)
        }
    }

    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate lets main-thread emissions reach the
        // composition without an extra dispatch.
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val homeState by mainViewModel.uiState.collectAsState(Dispatchers.Main.immediate)

        InternetSharingScreen.Content(
            state = state,
            homeState = homeState,
            onBack = viewModel::onBackClick,
            onServerSwitched = { viewModel.onServerSwitched(it) },
            onWifiOnlyToggle = mainViewModel::toggleWifiOnly,
            onZtnServerSwitched = { viewModel.onZTNServerSwitched(it) },
            onStartOnBootToggle = viewModel::toggleStartOnBoot,
            onDevicesClick = viewModel::onDevicesClick
        )
    }
}
