package com.galdavex.android.dto

import kotlinx.serialization.Serializable

/**
 * The tab the app starts on and the flow key the server or a deep link gave for it. isLocal is
 * true when it was set on the device rather than read from the server.
 */
@Serializable
data class InitialFlow(
    val tab: Tab = Tab.SURVEYS,
    val key: String? = null,
    val isLocal: Boolean = false,
    val step: InitialFlowStep = InitialFlowStep.NOT_STARTED
) {
    /** The flow type named by the key, or null when the key names none. */
    val type: InitialFlowType?
        get() = key?.let { k -> InitialFlowType.entries.firstOrNull { it.name.equals(k, ignoreCase = true) } }
}
