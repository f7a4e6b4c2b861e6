/*
 * Calls userUseCase.getUser only for its effect and drops the returned value. No state flag or
 * dialog is touched here, whatever the outcome.
 */
package com.galdavex.android.ui.main.settings.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class RefreshUser(
    private val viewModel: AccountSettingsViewModel
) {
    suspend operator fun invoke() {
        // Failures and timeouts are ignored; any other cancellation is propagated.
        try {
            viewModel.userUseCase.getUser()
        } catch (e: TimeoutCancellationException) {
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
    }
}
