/*
 * Fetches the user once and throws away both the result and any failure.
 */
package com.galdavex.android.ui.main.profile.settings.account

private class RefreshUserFlow(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        runCatchingNonCancellation {
            viewModel.userVerificationUseCase.getUser()
        }
    }
}
