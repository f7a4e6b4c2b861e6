/*
 * Shows the account settings screen inside a fragment: the view model's UI state feeds a Compose
 * screen, and each user action on that screen is passed back to the view model. On resume it
 * reloads the user and works out whether the system lets the app post notifications, then writes
 * that result into the state. From start, it watches only the loading flag and shows or hides the
 * host activity's loader when that flag changes.
 */
package com.galdavex.android.ui.main.profile.settings.account

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AccountSettingsFragment : BaseFragment() {
    private val viewModel by viewModels<AccountSettingsViewModel>()

    override fun getScreenKey(): ConfluenceScreenKeys {
        return ConfluenceScreenKeys.ScreenAccountSettings
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        viewModel.refreshUser()
        val context = requireContext()
        // The state is read after refreshUser is called, and the copy below changes only
        // notificationsEnabled in this snapshot.
        val state = viewModel.uiState.value
        // Stays false unless app notifications are allowed and, on O or later, the channel is
        // missing or its importance is not 0 (none). For example, app allowed but channel
        // importance 0 gives false.
        var notificationsEnabled = false
        val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (areNotificationsEnabled) {
            // A blocked app channel counts as disabled notifications
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("com.galdavex.android")
                // A channel that does not exist counts as enabled.
                if (channel == null || channel.importance != 0) notificationsEnabled = true
            } else notificationsEnabled = true
        }
        viewModel.setUiState(state.copy(notificationsEnabled = notificationsEnabled))
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModel
        // Because of distinctUntilChanged, loading values true, true, false lead to one show and
        // then one dismiss.
        val stateFlow = viewModel.uiState
            .map { it.isLoading }
            .distinctUntilChanged()
        lifecycleScope.launch {
            stateFlow.collect {
                if (it) {
                    (activity as? BaseActivity)?.let { baseActivity ->
                        baseActivity.showLoader(text = baseActivity.getString(2131951923))
                    }
                } else {
                    (activity as? BaseActivity)?.dismissLoader()
                }
            }
        }
    }

    @Composable
    override fun Content() {
        val viewModel = viewModel
        // Recomposes on each new state emitted by the view model.
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        AccountSettingsScreen(
            state = state,
            onBack = remember(navigator) { navigator::back },
            onEditEmailClick = remember(viewModel) { viewModel::onEditEmailClick },
            onEditPasswordClick = remember(viewModel) { viewModel::onEditPasswordClick },
            onEditTwoFactorAuthClick = remember(viewModel) { viewModel::onEditTwoFactorAuthClick },
            onVerifyEmailClick = remember(viewModel) { viewModel::onVerifyEmailClick },
            onLogoutClick = remember(viewModel) { viewModel::onLogoutClick },
            onDeleteAccountClick = remember(viewModel) { viewModel::onDeleteAccountClick },
            onNotificationPushGeneralClick = remember(viewModel) { viewModel::onNotificationPushGeneralClick },
            onNotificationPushPokeClick = remember(viewModel) { viewModel::onNotificationPushPokeClick },
            onNotificationMarketingClick = remember(viewModel) { viewModel::onNotificationMarketingClick },
            onNotificationServiceClick = remember(viewModel) { viewModel::onNotificationServiceClick }
        )
    }
}
