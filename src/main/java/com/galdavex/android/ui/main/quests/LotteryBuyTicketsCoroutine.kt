/*
 * Buys tickets for one lottery and mirrors the purchase in QuestsViewModel state. run marks the
 * lottery as loading and calls the use case. On success it lowers the points, raises that
 * lottery's ticket count and shows a fullscreen dialog with the purchase result. On failure it
 * clears the loading mark, shows the mapped error dialog and logs the error.
 */
package com.galdavex.android.ui.main.quests

import androidx.compose.ui.Modifier
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialogFragment
import com.galdavex.android.dto.quests.QuestsLottery
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import logging.Logger

class LotteryBuyTicketsCoroutine(
    private val viewModel: QuestsViewModel,
    private val lottery: QuestsLottery,
    private val ticketsAmount: Int,
    private val totalPrice: Int
) {

    suspend fun run() {
        viewModel.updateState(viewModel.state.value.copy(loadingLotteryId = lottery.id))

        // A timeout is reported as a failure, any other cancellation is rethrown
        val result = try {
            Result.success(viewModel.questsUseCase.buyLotteryTickets(lottery.id, ticketsAmount))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (result.isSuccess) {
            val participateResult = result.getOrThrow()

            // Points drop locally by the totalPrice passed in: 500 points minus 3 tickets at 50
            // (150) leaves 350.
            val newPoints = viewModel.state.value.points.copy(
                current = viewModel.state.value.points.current - totalPrice
            )
            // Only the entry with the bought lottery's id gains ticketsAmount tickets, and every
            // other entry is kept unchanged.
            val newLotteries = viewModel.state.value.lotteries
                .map {
                    if (it.id == lottery.id) {
                        it.copy(
                            ticketsCount = it.ticketsCount + ticketsAmount
                        )
                    } else it
                }
            viewModel.updateState(
                viewModel.state.value.copy(
                    loadingLotteryId = null,
                    points = newPoints,
                    lotteries = newLotteries
                )
            )

            viewModel.dialogManager.show(
                FullscreenDialogFragment.create(ConfluenceScreenKeys.ModalFullscreenLotteryBought) {
                    LotteryBoughtContent(
                        participateResult,
                        Modifier
                    )
                }
            )
        }

        // On success exceptionOrNull is null, so exactly one of the two outcome branches runs.
        result.exceptionOrNull()?.let {
            viewModel.updateState(viewModel.state.value.copy(loadingLotteryId = null))

            viewModel.dialogManager.show(
                viewModel.errorMapper.map(it)
            )
            Logger.error(it)
        }
    }
}
