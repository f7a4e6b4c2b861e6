package com.galdavex.android.manager

import co.ab180.airbridge.Airbridge
import com.galdavex.android.dto.Tab
import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.OffersNavigation
import com.galdavex.android.events.SurveysNavigation
import com.galdavex.android.usecase.ConfigUseCase

class AirbridgeManager {
    private lateinit var linkUseCase: ConfigUseCase

    /**
     * Surveys events open the surveys tab and offers events the offers tab. linkUseCase must be
     * assigned first, or access throws.
     */
    suspend fun handleAirbridgeLink(event: AirbridgeEvent, key: String) {
        when (event) {
            is SurveysNavigation -> linkUseCase.setInitialFlow(Tab.SURVEYS, key)
            is OffersNavigation -> linkUseCase.setInitialFlow(Tab.OFFERS, key)
        }
    }

    fun init() {
        Airbridge.fetchDeviceUUID {
        }
    }
}
