/*
 * Logs out with clearAll set, raising isLoggingOut in the UI state while the request runs, then
 * calls sessionStarter.start whatever the logout outcome. The TimeoutCancellationException catch
 * must come before CancellationException, its superclass, or timeouts would be rethrown.
 */
package com.galdavex.android.ui.main.verify.identity

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update

internal suspend fun VerifyIdentityViewModel.onLogoutClick() {
        _uiState.update { it.copy(isLoggingOut = true) }
        // A failed logout request is ignored; only cancellation is propagated.
        try {
            identityUseCase.logout(clearAll = true)
        } catch (e: TimeoutCancellationException) {
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
        _uiState.update { it.copy(isLoggingOut = false) }
        sessionStarter.start()
    }
