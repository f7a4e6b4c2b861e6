/*
 * Holds the main screen's state. toString prints only the first three fields, so the defaulted
 * flags and appLanguage never show in logs, although equals and hashCode still compare them.
 */
package com.galdavex.android.activity

import com.galdavex.android.dto.InitialFlow

data class MainState(
    val isSessionRecordingEnabled: Boolean,
    val badges: Map<*, *>,
    val initialFlow: InitialFlow,
    val showOpenRateBooster: Boolean = false,
    val hasAppFailure: Boolean = false,
    val streakEnabled: Boolean = false,
    val loggedIn: Boolean = false,
    val tikTokSdkInitialized: Boolean = false,
    val appLanguage: String? = null,
) {
    override fun toString(): String =
        "State(isSessionRecordingEnabled=" + isSessionRecordingEnabled + ", badges=" + badges + ", initialFlow=" + initialFlow + ")"
}
