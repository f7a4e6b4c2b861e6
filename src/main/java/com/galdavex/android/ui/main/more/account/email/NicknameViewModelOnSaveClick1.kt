/*
 * Saves the nickname held in state while isLoading is set, and clears the flag on either outcome.
 * On success it refreshes the available-quests tab, shows a confirmation dialog and goes back. On
 * failure it passes the error to a_2.a.n and shows an error dialog.
 */
package com.galdavex.android.ui.main.more.account.email

import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.quests.QuestsRefresh
import com.galdavex.android.network.exceptions.ApiException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import na.a_2

internal suspend fun NicknameViewModel.saveNickname() {
    setState(
        state.value
            .copy(isLoading = true),
    )
    // A timeout counts as a failure; any other cancellation is rethrown.
    val result: Result<Unit> =
        try {
            // Sends only the text half of the nickname pair, not its validation.
            saveNicknameUseCase.save(state.value.nickname.first)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    if (result.isSuccess) {
        questsManager.questsRefresh
            .setState(listOf(QuestsRefresh.TAB_AVAILABLE))
        setState(
            state.value
                .copy(isLoading = false),
        )
        val dialog: ComposeDialog = ComposeDialog.Companion.create(2132017761, ComposableSingletonsNicknameViewModelKt.lambda1)
        dialogManager.show(dialog)
        navigator.goBack()
    }
    val throwable: Throwable? = result.exceptionOrNull()
    if (throwable != null) {
        setState(
            state.value
                .copy(isLoading = false),
        )
        a_2.a.n(throwable)
        // An INVALID_NICKNAME API error gets its own message resource, and every other failure
        // uses the factory's default.
        if (throwable is ApiException && throwable.errorCode == ErrorCode.INVALID_NICKNAME) {
            dialogManager
                .show(errorDialogFactory.create(throwable, messageRes = 2132017553))
        } else {
            dialogManager
                .show(errorDialogFactory.create(throwable))
        }
    }
}
