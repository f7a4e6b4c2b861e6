package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.NavigateToScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

private suspend fun VerifySmsViewModel.logoutAndOpenWelcome() {
    updateState { state -> state.copy(isLoading = true) }
    // Logout errors are ignored; only a non-timeout cancellation is passed on.
    try {
        verifySmsUseCase.logout(removeFromPassManager = true)
    } catch (e: TimeoutCancellationException) {
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
    }
    // Loading is cleared and Welcome opened whether logout succeeded, failed or timed out.
    updateState { state -> state.copy(isLoading = false) }
    appNavigator.post(
        NavigateToScreen(
            navigator = appNavigator,
            screen = Screen.Welcome()
        )
    )
}
