package com.galdavex.android.dto

import kotlinx.serialization.Serializable

/**
 * Only type lacks a default, so JSON without it fails to decode.
 */
@Serializable
data class Command(
    val type: CommandType,
    val keep: Boolean = false,
    val data: CommandData = CommandData(null, null)
)
