/*
 * Saves the general push preference on the server and mirrors it into the stored notifications
 * only when the call succeeds. Its own loading flag is raised first and cleared on either outcome.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.utils.runSuspendCatching as runCatchingNonCancellation
import timber.log.Timber

internal class PushGeneralNotificationUpdater(
    private val viewModel: AccountSettingsViewModel,
    private val isChecked: Boolean
) {
    suspend fun run() {
        viewModel.setState(viewModel.publicState.value.copy(isLoadingNotificationPushGeneral = true))
        val result = runCatchingNonCancellation {
            viewModel.emailChangeUseCase.updateNotificationPushGeneral(isChecked)
        }
        if (result.isSuccess) {
            // The state is read fresh after the suspend. Only notifications.isPushGeneralEnabled
            // changes, not isNotificationPushGeneralSet.
            val currentState = viewModel.publicState.value
            viewModel.setState(
                currentState.copy(
                    isLoadingNotificationPushGeneral = false,
                    notifications = currentState.notifications.copy(isPushGeneralEnabled = isChecked)
                )
            )
        }
        // On failure the stored notifications keep their old value, the throwable is logged at
        // info level, and the session manager's error dialog is shown.
        result.onFailure { throwable ->
            Timber.i(throwable)
            viewModel.setState(viewModel.publicState.value.copy(isLoadingNotificationPushGeneral = false))
            viewModel.dialogManager.showDialog(
                viewModel.sessionManager.errorDialog(throwable)
            )
        }
    }
}
