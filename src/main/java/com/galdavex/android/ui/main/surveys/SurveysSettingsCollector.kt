package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each settings value to its fine location flag
 */
class SurveysSettingsCollector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<AppSettings> {
    /**
     * Emits the flag for every settings value, repeats included, so deduplication is left to the
     * caller.
     */
    override suspend fun emit(value: AppSettings) {
        val isFineLocationDenied = value.isFineLocationDenied
        downstream.emit(isFineLocationDenied)
    }
}
