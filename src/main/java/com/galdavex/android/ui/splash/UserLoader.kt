/*
 * Fetches the user and sets isUserLoaded to true either way. On failure it first attempts a
 * logout, so a failed fetch ends signed out rather than blocking the splash.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.network.api.pawns.response.GetUserResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun SplashViewModel.loadUser() {
    // Cancellation is rethrown; a timeout or any other error counts as a failure.
    val result: Result<GetUserResponse> =
        try {
            // The response only decides success or failure; its content is not stored.
            Result.success(initialFlowUseCase.getUser())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    result
        .onSuccess {
            setState(publicState.value.copy(isUserLoaded = true))
        }
        .onFailure {
            // Logout errors other than cancellation are swallowed, so the flag below is still set
            // when logout fails.
            try {
                userUseCase.logout(false)
            } catch (e: TimeoutCancellationException) {
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            setState(publicState.value.copy(isUserLoaded = true))
        }
}
