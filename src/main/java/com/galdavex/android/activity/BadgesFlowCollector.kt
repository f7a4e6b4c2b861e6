/*
 * Sits in a flow chain as a filter: a null emission returns at once, while any map goes unchanged
 * to upstreamCollector.
 */
package com.galdavex.android.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes badge maps on, skipping null ones.
 */
class BadgesFlowCollector(
    @JvmField val upstreamCollector: FlowCollector<Map<*, *>>
) : FlowCollector<Map<*, *>?> {
    override suspend fun emit(value: Map<*, *>?) {
        value?.also {
            upstreamCollector.emit(it)
        }
    }
}
