/*
 * Loads payout history page by page into the view state and opens a link dialog that carries a
 * freshly fetched authentication key. Both methods wrap a use-case call in the same try chain.
 * That chain turns timeouts and ordinary errors into a failed Result, but rethrows any other
 * cancellation. loadPayouts picks its source from the state's balanceType. Each success appends
 * that page's items and advances the page counter, so repeated calls page forward through the
 * list.
 */
package com.galdavex.android.ui.main.profile.more.payouts

import base.BaseViewModel
import com.galdavex.android.dialog.DialogType
import com.galdavex.android.dialog.create
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.usecase.AuthenticationKeyUseCase
import com.galdavex.android.usecase.PayoutUseCase
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger
import java.util.concurrent.CancellationException

class PayoutsViewModel(
    private val payoutUseCase: PayoutUseCase,
    private val authenticationKeyUseCase: AuthenticationKeyUseCase,
    private val dialogManager: DialogManager,
    private val errorDialogFactory: ErrorDialogFactory,
) : BaseViewModel() {

    private suspend fun loadPayouts() {
        // isLoading is raised before the request, and both the success and failure branches clear
        // it again.
        updateState(state.value.copy(isLoading = true))
        // Timeouts are treated as failures, any other cancellation is rethrown
        val result = try {
            Result.success(
                when (state.value.balanceType) {
                    BalanceType.REGULAR_EARNINGS -> payoutUseCase.getPayouts(state.value.page)
                    BalanceType.REFERRAL_EARNINGS -> payoutUseCase.getPendingPayouts(state.value.page)
                }
            )
        } catch (e: TimeoutCancellationException) {
            // This catch must stay above the CancellationException one, because a timeout is
            // itself a cancellation and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            // Inside copy, state.value.page is still the old page. For example, loading page 1
            // with lastPage 3 gives page 2 and hasMore true (3 >= 2), while loading page 3 gives
            // page 4 and hasMore false.
            updateState(
                state.value.copy(
                    isLoading = false,
                    page = state.value.page + 1,
                    hasMore = it.meta.lastPage >= (state.value.page + 1),
                    payouts = state.value.payouts + it.data
                )
            )
        }.onFailure {
            // On failure the page counter is left as it was, so the next call asks for the same
            // page again.
            updateState(state.value.copy(isLoading = false))
            ErrorLogger.logError(it)
        }
    }

    private suspend fun onLinkWithSessionClick(url: String, title: String) {
        // Timeouts are treated as failures, any other cancellation is rethrown
        val result = try {
            Result.success(authenticationKeyUseCase.getAuthenticationKey())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            // The key is appended after a '?' as the login-with parameter of the given url.
            dialogManager.show(DialogType.create("$url?login-with=${it.key}", title))
        }.onFailure {
            ErrorLogger.logError(it)
            // When no key can be fetched, a generic error dialog is shown in place of the link.
            dialogManager.show(errorDialogFactory.create())
        }
    }

}
