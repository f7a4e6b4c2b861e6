/*
 * Forwards every MainState's session-recording flag, repeats of the same value included, because
 * nothing in this class filters duplicates.
 */
package com.galdavex.android.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [MainState] to its [MainState.isSessionRecordingEnabled] flag.
 */
class SessionRecordingFlowCollector(
    @JvmField val upstreamCollector: FlowCollector<Boolean>
) : FlowCollector<MainState> {
    override suspend fun emit(value: MainState) {
        upstreamCollector.emit(value.isSessionRecordingEnabled)
    }
}
