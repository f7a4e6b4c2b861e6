package com.galdavex.android.ui.main.offers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun OffersViewModel.startTimeBasedActions(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(1000)

        val hasAnyTimedOfferwall =
            publicState.value.offerwalls?.any { it.isTimed } ?: false

        if (hasAnyTimedOfferwall) {
            // The tick only changes while some offerwall is timed. A null list counts as none.
            reducer { copy(tick = System.currentTimeMillis()) }
        }
    }
}
