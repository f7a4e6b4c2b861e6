package com.galdavex.android.activity

import com.galdavex.android.dto.config.AppConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [AppConfig] to its [AppConfig.disabledFeatures] list when both are present.
 */
class ConfigListFlowCollector(
    @JvmField val upstreamCollector: FlowCollector<List<*>>
) : FlowCollector<AppConfig?> {
    /**
     * Nothing is emitted when the config or its list is null; an empty list still passes.
     */
    override suspend fun emit(value: AppConfig?) {
        value?.disabledFeatures?.also {
            upstreamCollector.emit(it)
        }
    }
}
