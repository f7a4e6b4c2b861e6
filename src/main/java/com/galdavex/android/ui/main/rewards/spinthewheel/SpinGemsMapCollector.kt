/*
 * Forwards only the gems field of each AppSettings value to the wrapped collector, which must
 * accept a null Gems.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.gems.Gems
import kotlinx.coroutines.flow.FlowCollector

class SpinGemsMapCollector(
    private val upstream: FlowCollector<Gems?>,
) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        upstream.emit(value = value.gems)
    }
}
