/*
 * Resume callback that launches a user fetch in the view model's scope, ignoring its failures, and
 * writes the current system notification permission into the state. Being a class, it can be
 * remembered once per view model and context.
 */
package com.galdavex.android.ui.main.profile.settings.account

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galdavex.android.utils.NotificationUtil
import com.galdavex.android.utils.runSuspendCatching
import kotlinx.coroutines.launch

internal class RefreshUserOnResume(
    val viewModel: AccountSettingsViewModel,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // The refresh's failures are ignored, as the refreshUser body does
            // (ui/main/profile/more/account/RefreshUser.kt).
            runSuspendCatching { viewModel.userVerificationUseCase.getUser() }
        }
        // This does not wait for the launched fetch, and it copies publicState.value as read at
        // this moment.
        viewModel.setState(
            viewModel.publicState.value.copy(
                isNotificationsEnabledInSystem = NotificationUtil.isNotificationEnabled(
                    context = context
                )
            )
        )
    }
}
