/*
 * Decodes a response carrying a single authentication key string.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
data class GetAuthenticationKeyResponse(
    val key: String,
)
