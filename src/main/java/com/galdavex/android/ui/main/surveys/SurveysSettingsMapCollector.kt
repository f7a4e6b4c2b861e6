/*
 * Maps each settings value to its fine-location-denied flag and forwards that flag to the upstream
 * collector.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.flow.FlowCollector

class SurveysSettingsMapCollector(val upstream: FlowCollector<Boolean?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-AppSettings value throws ClassCastException.
        upstream.emit((value as AppSettings).isFineLocationDenied)
    }
}
