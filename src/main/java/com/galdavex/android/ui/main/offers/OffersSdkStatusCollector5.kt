/*
 * Re-emits each SdkIntegrationStatus upstream paired with
 * OffersViewModelStatusFlows4.DIGITAL_TURBINE_FILTER, so the receiver gets the status together
 * with that filter constant.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.flow.FlowCollector

internal class OffersSdkStatusCollector5(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<SdkIntegrationStatus> {
    override suspend fun emit(value: SdkIntegrationStatus) {
        upstream.emit(
            value to OffersViewModelStatusFlows4.DIGITAL_TURBINE_FILTER,
        )
    }
}
