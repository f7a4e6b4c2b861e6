package com.galdavex.android.usecase

import grid.GridData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each offers grid to its list of items and passes it on.
 */
class OffersGridCollector(
    private val upstream: FlowCollector<List<*>>
) : FlowCollector<GridData> {

    /**
     * Only the items list is forwarded; other GridData fields are dropped.
     */
    override suspend fun emit(value: GridData) {
        upstream.emit(value.items)
    }
}
