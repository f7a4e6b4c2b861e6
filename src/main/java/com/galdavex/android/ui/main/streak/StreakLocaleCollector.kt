/*
 * Adapts a nullable-locale flow to a non-null one by dropping each null, so downstream collectors
 * only get real locales.
 */
package com.galdavex.android.ui.main.streak

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only non-null locales on to [upstream].
 */
class StreakLocaleCollector(
    private val upstream: FlowCollector<Locale>,
) : FlowCollector<Locale?> {

    override suspend fun emit(value: Locale?) {
        if (value != null) {
            upstream.emit(value)
        }
    }
}
