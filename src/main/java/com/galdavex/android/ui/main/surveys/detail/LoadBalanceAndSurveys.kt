/*
 * Loads the balance and the current survey list into the view state with a single setState call. A
 * source that fails falls back to BalanceData.EMPTY or an empty list, so one failure does not
 * block the other.
 */
package com.galdavex.android.ui.main.surveys.detail

import com.galdavex.android.dto.balance.BalanceData
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

private suspend fun SurveyDetailViewModel.loadBalanceAndSurveys() {
    // Cancellation is rethrown, a timeout counts as an ordinary failure
    val balance = runCatching { balanceUseCase.fetchBalance(false) }
        .onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }
        .getOrNull() ?: BalanceData.EMPTY
    // Reads whatever surveysUseCase.surveys currently holds, and falls back to an empty list when
    // that read fails.
    val surveys = runCatching { surveysUseCase.surveys.value }
        .onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }
        .getOrNull() ?: emptyList()
    setState(
        state.value.copy(
            balance = balance,
            surveys = surveys,
        )
    )
}
