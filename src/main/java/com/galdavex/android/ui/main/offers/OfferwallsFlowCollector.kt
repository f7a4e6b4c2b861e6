/*
 * Lets a collector of offerwall lists collect whole states, forwarding only each state's
 * offerwalls, null included.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offerwalls.Offerwall
import kotlinx.coroutines.flow.FlowCollector

class OfferwallsFlowCollector(private val upstream: FlowCollector<List<Offerwall>?>) :
    FlowCollector<OffersState> {

    override suspend fun emit(value: OffersState) {
        upstream.emit(value.offerwalls)
    }
}
