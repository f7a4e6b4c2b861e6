package com.galdavex.android.activity

import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each stored [AppSettings] to the field chosen by [kind]: 0 the streak flag, 1 the app
 * failure text, any other kind the TikTok tracking flag.
 */
class DataFlowTransform<T>(
    private val source: Flow<AppSettings>,
    private val kind: Int
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { settings ->
            val value = when (kind) {
                0 -> settings.isStreakEnabled
                1 -> settings.appFailure
                else -> settings.isTikTokTrackingEnabled
            }
            collector.emit(value as T)
        }
    }
}
