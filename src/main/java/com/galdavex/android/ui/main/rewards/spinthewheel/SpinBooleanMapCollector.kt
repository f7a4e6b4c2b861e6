/*
 * Forwards each state's isLoadingWheels flag to the wrapped collector, mapping a state stream onto
 * booleans.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import kotlinx.coroutines.flow.FlowCollector

class SpinBooleanMapCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<SpinTheWheelState> {
    override suspend fun emit(value: SpinTheWheelState) {
        upstream.emit(value = value.isLoadingWheels)
    }
}
