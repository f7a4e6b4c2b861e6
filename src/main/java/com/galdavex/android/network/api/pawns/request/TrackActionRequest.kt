/*
 * Serializable action-tracking body with a required name and an optional data string that defaults
 * to null.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class TrackActionRequest(
    val name: String,
    val data: String? = null,
)
