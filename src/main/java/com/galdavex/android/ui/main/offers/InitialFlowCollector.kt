/*
 * Forwards each AppSettings' initialFlow to the upstream collector and drops emissions where it is
 * null; any non-AppSettings value throws ClassCastException.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.flow.FlowCollector

class InitialFlowCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val value = (value as AppSettings).initialFlow
        if (value != null) {
            upstream.emit(value)
        }
    }
}
