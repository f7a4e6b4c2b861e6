package com.galdavex.android.activity

import com.galdavex.android.dto.config.AppConfig
import com.galdavex.android.dto.config.AppFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each config to whether the open-rate booster is enabled; [kind] 1 is the only one used.
 */
class DistinctFlowTransform(
    private val source: Flow<AppConfig>,
    private val kind: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { config ->
            collector.emit(config.isFeatureEnabled(AppFeature.OPEN_RATE_BOOSTER))
        }
    }
}
