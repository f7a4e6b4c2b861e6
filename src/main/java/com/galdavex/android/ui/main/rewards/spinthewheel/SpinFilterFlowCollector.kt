/*
 * Forwards only false values to the wrapped collector; true values are dropped and nothing is
 * emitted for them.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import kotlinx.coroutines.flow.FlowCollector

class SpinFilterFlowCollector(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            upstream.emit(value)
        }
    }
}
