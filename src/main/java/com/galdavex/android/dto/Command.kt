/*
 * A command whose type is required, with a keep flag and a serializable payload.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * value re-encodes data on each read; with the default Json, null fields are dropped, so the
 * default payload gives "{}".
 */
@Serializable
data class Command(
    val type: CommandType,
    val keep: Boolean = false,
    val data: CommandData = CommandData(null, null)
) {
    /** The command's data as JSON text. */
    val value: String get() = Json.encodeToString(data)
}
