/*
 * Loads the next page of regular earnings history into regularHistory, placing it after the rows
 * already held. The stored page doubles as the request offset and advances by one only after a
 * successful fetch. A failed call therefore leaves page and items untouched, and a retry asks for
 * the same offset.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.balance.BalanceHistory
import com.galdavex.android.dto.balance.BalanceType
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun BalanceViewModel.loadRegularHistory() {
    setState(publicState.value.copy(isLoadingRegularHistory = true))
    val response = try {
        balanceUseCase.getHistory(
            offset = publicState.value.regularHistory.page,
            type = BalanceType.REGULAR_EARNINGS
        )
    } catch (e: TimeoutCancellationException) {
        onRegularHistoryFailed(e)
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onRegularHistoryFailed(e)
        return
    }

    // For example, page 0 sends offset 0 and stores page 1, and with lastPage 1 hasMore stays
    // true. The next call sends offset 1 and stores page 2, and hasMore becomes false.
    val newPage = publicState.value.regularHistory.page + 1
    // Fetched rows follow earlier pages; associateBy keeps an existing id in its place with the
    // fetched copy. Existing items may be null.
    val merged = ((publicState.value.regularHistory.items ?: emptyList()) + response.data).associateBy { it.id }.values.toList()
    setState(
        publicState.value.copy(
            isLoadingRegularHistory = false,
            regularHistory = BalanceHistory(
                items = merged,
                page = newPage,
                hasMore = response.meta.lastPage >= newPage
            )
        )
    )
}

private fun BalanceViewModel.onRegularHistoryFailed(e: Throwable) {
    Timber.i(e)
    setState(publicState.value.copy(isLoadingRegularHistory = false))
}
