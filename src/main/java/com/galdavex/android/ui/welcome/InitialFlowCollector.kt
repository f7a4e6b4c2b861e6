/*
 * Adapts a collector of InitialFlow so it can collect AppSettings, passing on only each value's
 * initialFlow, which may be null.
 */
package com.galdavex.android.ui.welcome

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.InitialFlow
import kotlinx.coroutines.flow.FlowCollector

class InitialFlowCollector(val upstream: FlowCollector<InitialFlow?>) :
    FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        upstream.emit(value.initialFlow)
    }
}
