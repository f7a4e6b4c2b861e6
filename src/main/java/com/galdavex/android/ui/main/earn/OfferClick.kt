/*
 * On an offer click, clears any offer error in the UI state, then reports a PREVIEW impression for
 * that offer. Failures are logged and swallowed, but ordinary coroutine cancellation is rethrown
 * so the caller's scope can still cancel.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offers.OfferImpression
import com.galdavex.android.dto.offers.OfferImpressionType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun EarnViewModel.onOfferClick(offer: Offer) {
    updateState {
        copy(offerErrorTitle = null, offerErrorMessage = null)
    }

    try {
        offerImpressionUseCase(
            listOf(
                OfferImpression(
                    offerId = offer.id,
                    impressionType = OfferImpressionType.PREVIEW
                )
            )
        )
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subtype of CancellationException, so this catch must
        // come first for a timeout to be logged instead of rethrown.
        Timber.e(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
