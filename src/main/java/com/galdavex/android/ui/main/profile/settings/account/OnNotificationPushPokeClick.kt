package com.galdavex.android.ui.main.profile.settings.account

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.notifications.EnableNotificationsBottomSheet
import com.galdavex.android.dialog.notifications.PushNotificationsType
import kotlinx.coroutines.launch

internal class OnNotificationPushPokeClick(
    private val viewModel: AccountSettingsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        handleNotificationPushPokeClick(isEnabled = isEnabled)
    }

    private fun handleNotificationPushPokeClick(isEnabled: Boolean) {
        // Enabling poke pushes while system notifications are off shows the POKE variant of the
        // enable sheet. Nothing is sent or changed.
        if (viewModel.currentState.isNotificationsEnabledInSystem.not() && isEnabled) {
            viewModel.dialogManager.showDialog(dialog = EnableNotificationsBottomSheet.newInstance(
                pushNotificationsType = PushNotificationsType.POKE,
            ))
        } else {
            // The switch's request runs through the screen's built updater (loading flag, stored
            // switch after success, error dialog on failure).
            viewModel.viewModelScope.launch { PushPokeNotificationUpdater(viewModel, isEnabled).run() }
        }
    }

}
