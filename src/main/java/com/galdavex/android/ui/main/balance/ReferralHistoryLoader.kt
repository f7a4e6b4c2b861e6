/*
 * Loads the next page of referral earnings history and appends it to the rows already shown. The
 * stored page is sent as the offset and then incremented. On failure only the loading flag is
 * cleared, so page and items stay as they were and the next call retries the same offset.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.balance.BalanceHistory
import com.galdavex.android.dto.balance.BalanceType
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun BalanceViewModel.loadReferralHistory() {
    setState(publicState.value.copy(isLoadingReferralHistory = true))
    val response = try {
        balanceUseCase.getHistory(
            offset = publicState.value.referralHistory.page,
            type = BalanceType.REFERRAL_EARNINGS
        )
    } catch (e: TimeoutCancellationException) {
        onReferralHistoryFailed(e)
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onReferralHistoryFailed(e)
        return
    }

    // hasMore compares the server's lastPage with the page just advanced to. From page 2, newPage
    // is 3, so lastPage 3 still allows another load and lastPage 2 does not.
    val newPage = publicState.value.referralHistory.page + 1
    // Fetched rows follow earlier pages; associateBy keeps an existing id in its place with the
    // fetched copy.
    val merged = ((publicState.value.referralHistory.items ?: emptyList()) + response.data).associateBy { it.id }.values.toList()
    setState(
        publicState.value.copy(
            isLoadingReferralHistory = false,
            referralHistory = BalanceHistory(
                items = merged,
                page = newPage,
                hasMore = response.meta.lastPage >= newPage
            )
        )
    )
}

private fun BalanceViewModel.onReferralHistoryFailed(e: Throwable) {
    setState(publicState.value.copy(isLoadingReferralHistory = false))
    Timber.i(e)
}
