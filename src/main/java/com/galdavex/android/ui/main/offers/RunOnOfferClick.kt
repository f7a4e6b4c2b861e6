/*
 * Handles an offer tap: emits the click effect, cancels any running load, and sends a preview
 * impression, logging send failures instead of raising them.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offers.OfferImpression
import com.galdavex.android.dto.offers.OfferImpressionType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun OffersViewModel.runOnOfferClick(offer: Offer) {
    updateState(OffersEffect.OfferClicked)
    loadJob?.cancel()
    try {
        val impression = OfferImpression(offer.id, OfferImpressionType.PREVIEW)
        offersUseCase.sendImpressions(listOf(impression))
    } catch (ex: TimeoutCancellationException) {
        Timber.i(ex)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Timber.i(ex)
    }
}
