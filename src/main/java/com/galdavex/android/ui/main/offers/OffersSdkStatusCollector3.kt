/*
 * Forwards every SdkIntegrationStatus upstream in a pair whose second element is
 * OffersViewModelStatusFlows2.APPS_PRIZE_FILTER, leaving the status unchanged and dropping none.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.flow.FlowCollector

internal class OffersSdkStatusCollector3(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<SdkIntegrationStatus> {
    override suspend fun emit(value: SdkIntegrationStatus) {
        upstream.emit(
            value to OffersViewModelStatusFlows2.APPS_PRIZE_FILTER,
        )
    }
}
