package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.dto.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

private suspend fun AccountSettingsViewModel.logout() {
    setState(state.value.copy(isLoggingOut = true))
    // A failed logout is ignored; the user is sent to the welcome screen either way
    try {
        // Timeouts and other errors are swallowed; only non-timeout cancellation escapes, skipping
        // navigation.
        logoutUseCase.logout()
    } catch (e: TimeoutCancellationException) {
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
    }
    setState(state.value.copy(isLoggingOut = false))
    // Navigation happens after the flag is cleared, whether or not the server call succeeded.
    navigator.navigate(Screen.Welcome)
}
