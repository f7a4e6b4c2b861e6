/*
 * Submits the options from the current creation data and marks the state as busy while the call
 * runs. On success it clears the busy flag, dismisses both sheets and calls the success callback.
 * Otherwise it logs the error, clears the busy flag and shows a mapped error dialog.
 */
package com.galdavex.android.ui.main.quests.challenge

import androidx.compose.runtime.State
import com.galdavex.android.dialog.FullscreenDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import we.Logger

internal suspend fun QuestsChallengeViewModel.submitChallengeCreation(
    screenState: State<QuestsChallengeState>,
    confirmationSheet: FullscreenDialogFragment,
    creationSheet: FullscreenDialogFragment,
    onSuccess: () -> Unit,
) {
    setState(
        state.value.copy(
            isOperation = true,
        )
    )
    // Timeouts count as failures, any other cancellation is rethrown
    val result = try {
        // If there is no creation data, an empty option list is submitted rather than skipping the
        // call.
        Result.success(useCase.createChallenge(screenState.value.challengeCreation?.options ?: emptyList()))
    } catch (t: TimeoutCancellationException) {
        Result.failure(t)
    } catch (t: CancellationException) {
        throw t
    } catch (t: Throwable) {
        Result.failure(t)
    }

    if (result.isSuccess) {
        setState(
            state.value.copy(
                isOperation = false,
            )
        )
        // Both sheets close only after isOperation is reset, and onSuccess runs last.
        confirmationSheet.dismissAllowingStateLoss()
        creationSheet.dismissAllowingStateLoss()
        onSuccess()
    }

    result
        .exceptionOrNull()
        ?.let { t ->
            Logger.error(t)
            setState(
                state.value.copy(
                    isOperation = false,
                )
            )
            dialogManager.show(errorMapper.map(t))
        }
}
