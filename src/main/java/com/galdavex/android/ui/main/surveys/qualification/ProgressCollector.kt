/*
 * Wraps another collector and forwards one Boolean per value; each value must be a Number or the
 * cast throws.
 */
package com.galdavex.android.ui.main.surveys.qualification

import kotlinx.coroutines.flow.FlowCollector

// Emits whether the progress lies strictly between 0 and 1
class ProgressCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(float: Any?) {
        val value = (float as Number).toFloat()
        // Both bounds are excluded, so 0.0 and 1.0 each give false.
        val shouldShow = value > 0.0f && value < 1.0f
        upstream.emit(shouldShow)
    }
}
