/*
 * Sends cached survey impressions and logs any failure instead of throwing it; only non-timeout
 * cancellation is rethrown so coroutine cancellation still propagates.
 */
package com.galdavex.android.ui.main.earn

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

suspend fun EarnViewModel.sendCachedSurveyImpressions() {
    try {
        surveyImpressionsUseCase.sendCachedImpressions()
    } catch (e: TimeoutCancellationException) {
        Timber.e(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
