package com.galdavex.android.usecase

import com.galdavex.android.dto.offers.OfferImpression

/**
 * Sends the given impressions directly, without touching the cached set.
 */
suspend fun OffersUseCase.sendImpressions(impressions: List<OfferImpression>) {
    pawnsApi.sendOfferImpressions(impressions)
}
