/*
 * Serializable event record holding a name and its bundle as JSON text.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoredEvent(
    val eventName: String,
    val bundleJson: String
)
