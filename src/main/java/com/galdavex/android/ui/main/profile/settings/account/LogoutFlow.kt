/*
 * Signs the user out and always ends by posting navigation to the welcome screen. A logout loading
 * flag stays raised in the state while the call runs.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.utils.runSuspendCatching

import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.NavigateToScreen
import kotlinx.coroutines.CoroutineScope

internal class LogoutFlow(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        viewModel.setState(viewModel.publicState.value.copy(isLoadingLogout = true))
        // Failures are ignored; the welcome screen is opened either way
        runSuspendCatching {
            viewModel.resendEmailUseCase.logout(true)
        }
        // The flag is cleared on both outcomes, before navigation is posted, and the state is
        // re-read after the suspending call.
        viewModel.setState(viewModel.publicState.value.copy(isLoadingLogout = false))
        viewModel.appNavigator.post(NavigateToScreen(viewModel.appNavigator, Screen.Welcome()))
    }
}

/** The logout dialog's button launch (AccountActionLambda, variant 1): runs [LogoutFlow]. */
internal class LogoutLaunch(private val viewModel: AccountSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the whole flow has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) = LogoutFlow(viewModel).run()
}
