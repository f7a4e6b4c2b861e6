package com.galdavex.android.ui.main.surveys.info

import kotlinx.coroutines.flow.FlowCollector

// Passes a missing value on as false.
internal class EarnInfoViewModelEmitMapper(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean?> {
    /**
     * Both null and false reach the collector as false; only true stays true.
     */
    override suspend fun emit(value: Boolean?) {
        collector.emit(value == true)
    }
}
