/*
 * Loads the lottery history into QuestsViewModel state. run raises isLoadingLotteryHistory,
 * fetches the history through the use case, and lowers the flag again in either outcome. On
 * success it stores the result, and on failure it logs the error and shows the mapped error
 * dialog.
 */
package com.galdavex.android.ui.main.quests

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger

class LotteryHistoryCoroutine(
    private val viewModel: QuestsViewModel
) {

    suspend fun run() {
        viewModel.updateState(viewModel.state.value.copy(isLoadingLotteryHistory = true))

        // A timeout is reported as a failure, any other cancellation is rethrown
        val result = try {
            Result.success(viewModel.questsUseCase.getLotteryHistory())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (result.isSuccess) {
            val history = result.getOrThrow()
            viewModel.updateState(
                viewModel.state.value.copy(
                    isLoadingLotteryHistory = false,
                    lotteryHistory = history
                )
            )
        }

        result.exceptionOrNull()?.let {
            viewModel.updateState(viewModel.state.value.copy(isLoadingLotteryHistory = false))

            Logger.error(it)
            viewModel.dialogManager.show(
                viewModel.errorMapper.map(it)
            )
        }
    }
}
