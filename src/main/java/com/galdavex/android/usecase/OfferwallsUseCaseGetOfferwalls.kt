package com.galdavex.android.usecase

import com.galdavex.android.dto.offerwalls.Offerwall

/**
 * Uses "unknown" as the country when none is stored. Each external offer is copied field by field
 * into an Offerwall, so a new response field only reaches Offerwall if it is added here.
 */
suspend fun OfferwallsUseCase.getOfferwalls() = pawnsApi.getOfferwalls(
    country = dataStore.getData().latestCountryCode ?: "unknown",
    sessionId = sessionManager.getSessionId(),
).externalOffers.map { externalOffer ->
    Offerwall(
        rating = externalOffer.rating,
        providerImage = externalOffer.providerImage,
        bottomNote = externalOffer.bottomNote,
        provider = externalOffer.provider,
        providerName = externalOffer.providerName,
        name = externalOffer.name,
        url = externalOffer.url,
        topNote = externalOffer.topNote,
        supportedFilters = externalOffer.supportedFilters,
        useSdk = externalOffer.useSdk,
        isSpecialBorder = externalOffer.isSpecialBorder,
    )
}
