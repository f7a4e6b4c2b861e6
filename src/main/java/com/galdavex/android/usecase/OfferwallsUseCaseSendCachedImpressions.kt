package com.galdavex.android.usecase

import kotlinx.coroutines.flow.update

suspend fun OfferwallsUseCase.sendCachedImpressions() {
    // Returns without a network call when nothing is cached.
    if (offerwalls.value.isEmpty()) return
    pawnsApi.sendOfferwallImpressions(offerwalls.value.toList())
    // Clears the cache only after the send returns, so a failed send keeps it for a retry.
    offerwalls.update {
        emptySet()
    }
}
