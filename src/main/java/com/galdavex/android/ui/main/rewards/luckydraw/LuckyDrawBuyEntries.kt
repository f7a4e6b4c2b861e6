/*
 * Runs one purchase of entries for the view model's current draw. It marks the buy as loading and
 * calls the use case. On success it hands the returned draw to the callback, navigates back and
 * stores a new state. On failure it clears loading and shows an error dialog.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.navigator.AppNavigator
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class LuckyDrawBuyEntries(
    private val viewModel: LuckyDrawViewModel,
    private val entriesAmount: Int,
    private val onBoughtEntries: Function1<LuckyDraw, Unit>,
) {
    suspend fun run() {
        val vm = this.viewModel
        vm.setState(vm.state.value.copy(isLoadingBuy = true))
        delay(500)
        val result = try {
            Result.success(this.viewModel.luckyDrawUseCase.buyLuckyDrawEntries(this.viewModel.state.value.luckyDraw.id, this.entriesAmount))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown so the coroutine stops rather than showing an
            // error.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            val drawInfo = result.getOrThrow()
            this.onBoughtEntries.invoke(drawInfo)
            AppNavigator.navigateBack(this.viewModel.appNavigator)
            delay(500)
            // Replaces the whole state with one built from the returned draw and entriesAmount,
            // after a short pause that follows the back navigation.
            this.viewModel.setState(LuckyDrawState(false, drawInfo, this.entriesAmount))
        }
        val error = result.exceptionOrNull()
        // Only a failed result reaches here, and the loading flag is cleared before the dialog so
        // the screen is usable again.
        if (error != null) {
            val vm2 = this.viewModel
            vm2.setState(vm2.state.value.copy(isLoadingBuy = false))
            this.viewModel.dialogManager.showDialog(this.viewModel.errorDialogFactory.errorDialog(error))
            Timber.i(error)
        }
        return Unit
    }
}
