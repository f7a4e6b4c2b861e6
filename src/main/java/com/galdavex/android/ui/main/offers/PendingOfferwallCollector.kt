/*
 * Maps each OffersState to a Pair of its offerwalls and pendingOfferwall and emits that Pair
 * upstream without filtering.
 */
package com.galdavex.android.ui.main.offers

import kotlinx.coroutines.flow.FlowCollector

class PendingOfferwallCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as OffersState
        upstream.emit(Pair(state.offerwalls, state.pendingOfferwall))
    }
}
