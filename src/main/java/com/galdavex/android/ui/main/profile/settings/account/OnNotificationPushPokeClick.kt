/*
 * Toggles poke push notifications. When system notifications are off and the user tries to enable
 * the toggle, a bottom sheet of type POKE is shown instead, and neither state nor server is
 * touched. Otherwise the switch changes optimistically and updateNotifications runs inside
 * withLoading. Success stores the value and shows the returned message. Failure flips the switch
 * back and shows the error.
 */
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
        // Only enabling is gated. Turning the toggle off always reaches the server, even while
        // system notifications are disabled.
        if (viewModel.currentState.isNotificationsEnabledInSystem.not() && isEnabled) {
            viewModel.dialogManager.showDialog(dialog = EnableNotificationsBottomSheet.newInstance(
                pushNotificationsType = PushNotificationsType.POKE,
            ))
        } else {
            viewModel.viewModelScope.launch {
                viewModel.updateUiState {
                    copy(
                        isNotificationPushPokeSet = isEnabled,
                    )
                }
                viewModel.withLoading {
                    updateNotifications(
                        poke = isEnabled,
                    )
                }.onSuccess {
                    viewModel.setNotificationPushPoke(
                        isEnabled = isEnabled,
                    )
                    viewModel.briefMessageManager.showMessage(
                        message = it
                    )
                }.onFailure {
                    // This negates the current flag, undoing the optimistic write. For example, a
                    // failed enable turns true back into false.
                    viewModel.updateUiState {
                        copy(
                            isNotificationPushPokeSet = isNotificationPushPokeSet.not(),
                        )
                    }
                    viewModel.briefMessageManager.showMessage(it)
                }
            }
        }
    }

}
