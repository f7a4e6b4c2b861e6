package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.NavigateToScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

private suspend fun VerifySmsViewModel.logoutAndOpenWelcome() {
    updateState { state -> state.copy(isLoadingLogout = true) }
    // Logout errors are ignored; only a non-timeout cancellation is passed on.
    try {
        logoutUseCase.logout(forced = true)
    } catch (e: TimeoutCancellationException) {
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
    }
    // Loading is cleared and Welcome opened whether logout succeeded, failed or timed out.
    updateState { state -> state.copy(isLoadingLogout = false) }
    appNavigator.post(
        // Navigator first: the Welcome screen replaces the whole graph.
        NavigateToScreen(
            appNavigator,
            Screen.Welcome()
        )
    )
}

/** The forced dialog's Log out button: [VerifySmsBackAction] launches [logoutAndOpenWelcomeTask]. */
internal fun verifySmsLogoutClickAction(viewModel: VerifySmsViewModel): () -> Unit = VerifySmsBackAction(viewModel)

/** The logout coroutine the back action launches on the view model's scope. */
internal fun logoutAndOpenWelcomeTask(viewModel: VerifySmsViewModel): suspend CoroutineScope.() -> Unit = { viewModel.logoutAndOpenWelcome() }
