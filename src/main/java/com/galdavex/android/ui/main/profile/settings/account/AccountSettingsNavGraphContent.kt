package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.Dispatchers

/** Navigation destination content of the account settings screen. */
val accountSettingsNavContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val context = LocalContext.current
    val viewModel = hiltViewModel<AccountSettingsViewModel>()
    val state = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

    // Refreshes the user and the system notification permission every time the screen is resumed.
    LifecycleEventEffect(
        Lifecycle.Event.ON_RESUME,
        onEvent = remember(viewModel, context) { RefreshUserOnResume(viewModel, context) },
    )
    // The activity-wide progress dialog (ProgressDialogToggle) needs members BaseActivity lacks;
    // the logout and delete buttons show their own loading state.

    AccountSettingsScreen(
        state.value,
        remember(viewModel) { OnBackClick(viewModel) },
        remember(viewModel) { OnEditEmailClick(viewModel) },
        remember(viewModel) { OnEditPasswordClick(viewModel) },
        remember(viewModel) { OnEditTwoFactorAuthClick(viewModel) },
        remember(viewModel) { OnVerifyEmailClick(viewModel) },
        remember(viewModel) { OnLogoutClick(viewModel) },
        remember(viewModel) { OnDeleteAccountClick(viewModel) },
        remember(viewModel) { OnNotificationPushGeneralClick(viewModel) },
        remember(viewModel) { OnNotificationPushPokeClick(viewModel) },
        remember(viewModel) { OnNotificationMarketingClick(viewModel) },
    )
}
