/*
 * Builds the settings screen as a Compose fragment by handing SettingsScreen the current state of
 * two view models: this fragment's SettingsViewModel and loggedInViewModel. Each user action is
 * routed one of three ways: a push-from-right navigation through appNavigator, a bottom sheet
 * shown through dialogManager, or a toggle on one of the view models. Before changing the sharing
 * setting, the fragment reads a multisession limit from NetworkUtils.
 */
package com.galdavex.android.ui.main.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.base.BaseComposeFragment
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnimation
import com.galdavex.android.ui.main.settings.appearance.AppearanceBottomSheet
import com.galdavex.android.ui.main.settings.language.LanguageBottomSheet
import com.galdavex.android.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class SettingsFragment : BaseComposeFragment() {

    override val titleResId = R.string.firebase_settings

    val viewModel: SettingsViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Because collectAsState is called without an initial value, uiState must be a StateFlow.
        // Main.immediate delivers updates without re-dispatching when already on the main thread.
        val state = viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val loggedInState =
            loggedInViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        // The context is captured during composition so the share-internet callback can pass it to
        // NetworkUtils later.
        val context = LocalContext.current
        // The appearance sheet reads uiState.value at click time, not the collected snapshot, so
        // it opens with the theme current at that moment.
        SettingsScreen(
            state = state.value,
            stateLoggedIn = loggedInState.value,
            onPayoutsClick = {
                viewModel.appNavigator.navigate(
                    Screen.Payouts,
                    animationType = ScreenAnimation.pushFromRight
                )
            },
            onSupportClick = {
                viewModel.appNavigator.navigate(
                    Screen.Support,
                    animationType = ScreenAnimation.pushFromRight
                )
            },
            onShareInternetClick = {
                val isLimitMultisession = NetworkUtils.isLimitMultisession(context)
                loggedInViewModel.setSharingInternet(it, isLimitMultisession)
            },
            onUseOnlyWifiClick = {
                loggedInViewModel.toggleWifiOnly(it)
            },
            onEnsureBackgroundSharingClick = {
                onEnsureBackgroundSharingClick(it)
            },
            onStartOnBootClick = {
                viewModel.toggleStartOnBoot(it)
            },
            onLanguageClick = {
                viewModel.dialogManager.show(LanguageBottomSheet())
            },
            onAppearanceClick = {
                viewModel.dialogManager.show(
                    AppearanceBottomSheet(viewModel.uiState.value.currentAppearanceTheme)
                )
            },
            onLegalClick = {
                viewModel.appNavigator.navigate(
                    Screen.Legal,
                    animationType = ScreenAnimation.pushFromRight
                )
            },
            onAccountSettingsClick = {
                viewModel.appNavigator.navigate(
                    Screen.SettingsAccount,
                    animationType = ScreenAnimation.pushFromRight
                )
            },
        )
    }
}
