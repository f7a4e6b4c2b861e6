package com.galdavex.android.activity

import com.galdavex.android.dto.InitialFlow

data class MainState(
    val isSessionRecordingEnabled: Boolean,
    val badges: Map<*, *>,
    val initialFlow: InitialFlow,
) {
    /**
     * The label reads State, not MainState, in log output.
     */
    override fun toString(): String =
        "State(isSessionRecordingEnabled=" + isSessionRecordingEnabled + ", badges=" + badges + ", initialFlow=" + initialFlow + ")"
}
