package com.galdavex.android.usecase

import cache.TimedValue
import com.galdavex.android.dto.grid.GridItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each offers grid to its list of items and passes it on.
 */
internal class OffersGridCollector(
    private val upstream: FlowCollector<List<*>>
) : FlowCollector<TimedValue<List<GridItem>>> {

    /**
     * Only the items list is forwarded; the timestamp is dropped.
     */
    override suspend fun emit(value: TimedValue<List<GridItem>>) {
        upstream.emit(value.value)
    }
}
