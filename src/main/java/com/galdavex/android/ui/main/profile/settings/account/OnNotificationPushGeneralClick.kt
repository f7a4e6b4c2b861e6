package com.galdavex.android.ui.main.profile.settings.account

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.notifications.EnableNotificationsBottomSheet
import com.galdavex.android.dialog.notifications.PushNotificationsType
import kotlinx.coroutines.launch

internal class OnNotificationPushGeneralClick(
    private val viewModel: AccountSettingsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        handleNotificationPushGeneralClick(isEnabled = isEnabled)
    }

    private fun handleNotificationPushGeneralClick(isEnabled: Boolean) {
        // Turning on while system notifications are off opens the enable-notifications sheet
        // instead. No state change or request happens on that path.
        if (viewModel.currentState.isNotificationsEnabledInSystem.not() && isEnabled) {
            viewModel.dialogManager.showDialog(dialog = EnableNotificationsBottomSheet.newInstance(
                pushNotificationsType = PushNotificationsType.GENERAL,
            ))
        } else {
            // The switch's request runs through the screen's built updater (loading flag, stored
            // switch after success, error dialog on failure).
            viewModel.viewModelScope.launch { PushGeneralNotificationUpdater(viewModel, isEnabled).run() }
        }
    }

}
