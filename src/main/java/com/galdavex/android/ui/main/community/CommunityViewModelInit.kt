/*
 * Downloads the balance once without forcing a refresh and lets the caller continue whatever
 * fails.
 */
package com.galdavex.android.ui.main.community

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun CommunityViewModelInit(viewModel: CommunityViewModel) {
    // Failures are ignored; only cancellation is propagated.
    try {
        viewModel.balanceUseCase.downloadBalance(force = false)
    } catch (e: TimeoutCancellationException) {
    } catch (e: CancellationException) {
        // Timeouts are caught first and ignored, so only other cancellations stop the caller.
        throw e
    } catch (e: Throwable) {
    }
}
