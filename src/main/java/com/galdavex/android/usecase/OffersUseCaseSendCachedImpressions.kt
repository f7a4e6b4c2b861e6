package com.galdavex.android.usecase

import kotlinx.coroutines.flow.update

suspend fun OffersUseCase.sendCachedImpressions() {
    // Returns without a network call when nothing is cached.
    if (offers.value.isEmpty()) return
    pawnsApi.sendOfferImpressions(offers.value.toList())
    // Clears the cache only after the send returns, so a failed send keeps it for a retry.
    offers.update {
        emptySet()
    }
}
