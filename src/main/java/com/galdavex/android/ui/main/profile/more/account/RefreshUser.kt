package com.galdavex.android.ui.main.profile.more.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

private suspend fun AccountSettingsViewModel.refreshUser() {
    // The result is not used here; failures are ignored
    try {
        getUserUseCase.getUser()
    } catch (e: TimeoutCancellationException) {
    } catch (e: CancellationException) {
        // Only non-timeout cancellation escapes; everything else is silently dropped.
        throw e
    } catch (e: Throwable) {
    }
}
