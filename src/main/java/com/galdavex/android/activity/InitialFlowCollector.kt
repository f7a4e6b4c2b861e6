package com.galdavex.android.activity

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.InitialFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts raw state flow of [AppSettings] into [InitialFlow] where it's present.
 */
class InitialFlowCollector(
    @JvmField val upstreamCollector: FlowCollector<InitialFlow>
) : FlowCollector<AppSettings> {
    /**
     * A null initialFlow produces no emission at all for that settings value.
     */
    override suspend fun emit(value: AppSettings) {
        value.initialFlow?.also {
            upstreamCollector.emit(it)
        }
    }
}
