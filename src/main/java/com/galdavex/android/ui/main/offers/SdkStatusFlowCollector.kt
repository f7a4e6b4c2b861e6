package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tags every status with PRIVONOR_FILTER and passes it on as a pair.
 */
class SdkStatusFlowCollector(private val upstream: FlowCollector<Pair<SdkIntegrationStatus, StatusFlowsFilter>>) :
    FlowCollector<SdkIntegrationStatus> {

    override suspend fun emit(value: SdkIntegrationStatus) {
        upstream.emit(Pair(value, StatusFlowsFilter.PRIVONOR_FILTER))
    }
}
