/*
 * Fetches the challenge-creation data for the view model and stores it in state. On any failure,
 * including a timeout, it logs the error, clears that data and shows a mapped error dialog.
 */
package com.galdavex.android.ui.main.quests.challenge

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import we.Logger

internal suspend fun QuestsChallengeViewModel.loadChallengeCreation() {
    // Timeouts count as failures, any other cancellation is rethrown
    val result = try {
        Result.success(useCase.getChallengeCreation())
    } catch (t: TimeoutCancellationException) {
        // TimeoutCancellationException is itself a CancellationException, so this catch must stay
        // ahead of the next one or timeouts would be rethrown.
        Result.failure(t)
    } catch (t: CancellationException) {
        throw t
    } catch (t: Throwable) {
        Result.failure(t)
    }

    result
        .getOrNull()
        ?.let { creation ->
            setState(
                state.value.copy(
                    challengeCreation = creation,
                )
            )
        }

    result
        .exceptionOrNull()
        ?.let { t ->
            Logger.error(t)
            setState(
                state.value.copy(
                    challengeCreation = null,
                )
            )
            dialogManager.show(errorMapper.map(t))
        }
}
