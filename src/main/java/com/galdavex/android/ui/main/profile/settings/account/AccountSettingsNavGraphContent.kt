/*
 * Builds the account settings destination. It gets the Hilt view model, collects its public state
 * on the immediate main dispatcher and passes the value to AccountSettingsScreen, along with one
 * remembered click handler per action. Resume events run RefreshUserOnResume. Each start launches
 * a collection that mirrors the logout-or-delete flag into the activity's loading indicator, and
 * leaving the composition clears that indicator. Handlers are keyed on the view model, so
 * recompositions reuse the same instances.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Navigation destination content of the account settings screen. */
val accountSettingsNavContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val baseActivity = LocalContext.current as BaseActivity
    val viewModel = hiltViewModel<AccountSettingsViewModel>()
    val state = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

    // Refreshes the user and the system notification permission every time the screen is resumed.
    LifecycleEventEffect(
        Lifecycle.Event.ON_RESUME,
        onEvent = remember(viewModel, context) { RefreshUserOnResume(viewModel, context) },
    )
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        // This runs in the composition's scope, so the collection outlasts ON_STOP and ends only
        // when the content leaves composition. The inProgress == true check turns a null flag into
        // not loading.
        scope.launch {
            viewModel.publicState
                .map { it.isLogoutOrDeleteInProgress }
                .collect { inProgress -> baseActivity.setLoading(inProgress == true) }
        }
    }
    DisposableEffect(Unit) {
        // Clears the indicator when the destination leaves, so a logout or delete still in
        // progress cannot leave the activity showing the loader.
        onDispose { baseActivity.setLoading(false) }
    }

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
