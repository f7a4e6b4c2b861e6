/*
 * Adapts a collector of Gems so it can receive AppSettings values, forwarding only each settings
 * value's gems.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.gems.Gems
import kotlinx.coroutines.flow.FlowCollector

class GemsCollector(val collector: FlowCollector<Gems>) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        collector.emit(value.gems)
    }
}
