/*
 * Shows the onboarding permissions screen inside a fragment. The screen renders the view model's
 * UI state as Compose state, and its back, permissions-granted, notification-setting and
 * internet-sharing callbacks go straight to view model methods.
 */
package com.galdavex.android.ui.main.onboarding.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

class OnboardingPermissionsFragment : StateFragment() {

    override val screenKey = ConfluenceScreenKeys.ScreenOnboardingPermissions
    private val viewModelDelegate = viewModels<OnboardingPermissionsViewModel>()

    @Composable
    override fun renderContent() {
        val viewModel = viewModelDelegate.value
        // Collecting on Dispatchers.Main.immediate applies state updates right away when already
        // on the main thread, instead of posting them for later.
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)

        OnboardingPermissionsScreen(
            state = state,
            onBackButtonClick = viewModel::onBackClick,
            onGrantedPermissions = viewModel::onNextPageTrigger,
            onNotificationSettingChanged = viewModel::updateNotificationSettings,
            onInternetSharingChanged = viewModel::startInternetSharing,
        )
    }
}
