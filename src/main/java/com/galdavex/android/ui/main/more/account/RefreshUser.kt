package com.galdavex.android.ui.main.more.account

/**
 * Refreshes user data in the background.
 *
 * Failures are ignored.
 */
internal suspend fun AccountSettingsViewModel.refreshUser() {
    // Cancellation is still rethrown; timeouts and other errors are dropped.
    runSuspendCatching { userUseCase.fetchUser() }
}
