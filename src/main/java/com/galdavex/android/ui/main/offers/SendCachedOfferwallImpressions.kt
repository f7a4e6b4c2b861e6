/*
 * Sends cached offerwall impressions, logging any failure instead of throwing it, except coroutine
 * cancellation.
 */
package com.galdavex.android.ui.main.offers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun OffersViewModel.sendCachedOfferwallImpressions() {
    try {
        offerwallImpressionUseCase.sendCachedImpressions()
    } catch (e: TimeoutCancellationException) {
        Timber.i(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.i(e)
    }
}
