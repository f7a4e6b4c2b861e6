package com.galdavex.android.usecase

/**
 * Uses "unknown" as the country when no country code has been stored yet.
 */
suspend fun OffersUseCase.getOffers() = pawnsApi.getOffers(
    country = dataStore.getData().latestCountryCode ?: "unknown",
    sessionId = sessionManager.getSessionId(),
)
