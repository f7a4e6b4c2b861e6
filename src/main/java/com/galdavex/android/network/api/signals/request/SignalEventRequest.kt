/*
 * Serializable signal event body; only name is required, and the other five fields default to
 * null.
 */
package com.galdavex.android.network.api.signals.request

import kotlinx.serialization.Serializable

@Serializable
data class SignalEventRequest(
    val name: String,
    val code: String? = null,
    val message: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val osVersion: String? = null,
)
