/*
 * Toggles marketing notifications optimistically. The switch state changes first, then
 * updateNotifications runs inside withLoading. Success stores the value through the view model and
 * shows the returned message. Failure flips the switch back and shows the error. There is no
 * system-permission check here, unlike the push handlers.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnNotificationMarketingClick(
    private val viewModel: AccountSettingsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        handleNotificationMarketingClick(isEnabled = isEnabled)
    }

    private fun handleNotificationMarketingClick(isEnabled: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.updateUiState {
                copy(
                    isNotificationMarketingSet = isEnabled,
                )
            }
            viewModel.withLoading {
                updateNotifications(
                    marketing = isEnabled,
                )
            }.onSuccess {
                viewModel.setNotificationMarketing(
                    isEnabled = isEnabled,
                )
                viewModel.briefMessageManager.showMessage(
                    message = it,
                )
            }.onFailure {
                // This negates the current flag rather than writing a fixed value. For example, a
                // failed enable sets the flag to true, and true.not() leaves it false again.
                viewModel.updateUiState {
                    copy(
                        isNotificationMarketingSet = isNotificationMarketingSet.not(),
                    )
                }
                viewModel.briefMessageManager.showMessage(it)
            }
        }
    }

}
