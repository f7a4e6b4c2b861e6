/*
 * Sends the marketing notification preference, with isUpdatingMarketingNotification raised during
 * the request. Only a success sets notifications.marketing to the requested value, so a failure
 * leaves the stored setting unchanged. The failure is logged, the flag is cleared and an
 * errorDialogFactory dialog is shown.
 */
package com.galdavex.android.ui.main.profile.more.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

private suspend fun AccountSettingsViewModel.updateMarketingNotification(isChecked: Boolean) {
    setState(state.value.copy(isUpdatingMarketingNotification = true))
    val result = try {
        Result.success(userSettingsUseCase.setMarketingNotification(isChecked))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            setState(
                state.value.copy(
                    isUpdatingMarketingNotification = false,
                    notifications = state.value.notifications.copy(marketing = isChecked)
                )
            )
        }
        .onFailure { error ->
            ErrorLogger.instance.log(error)
            setState(state.value.copy(isUpdatingMarketingNotification = false))
            dialogManager.show(errorDialogFactory.create(error))
        }
}
