/*
 * Forwards upstream a pair made of the view model's current offersAll, read from its state flow at
 * emit time, and the emitted state's pendingOffer.
 */
package com.galdavex.android.ui.main.offers

import kotlinx.coroutines.flow.FlowCollector

class OffersPendingOfferCollector(
    private val upstream: FlowCollector<Any?>,
    private val stateHolder: OffersViewModel
) : FlowCollector<OffersState> {
    override suspend fun emit(value: OffersState) {
        upstream.emit(
            stateHolder.stateFlow.value.offersAll to value.pendingOffer,
        )
    }
}
