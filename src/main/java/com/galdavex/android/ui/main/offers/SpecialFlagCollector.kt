/*
 * Forwards each AppSettings' isFineLocationDenied value upstream, one emission per input;
 * non-AppSettings input fails the cast with ClassCastException.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlagCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val value = (value as AppSettings).isFineLocationDenied
        upstream.emit(value)
    }
}
