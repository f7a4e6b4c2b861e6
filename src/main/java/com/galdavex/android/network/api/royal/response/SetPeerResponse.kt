/*
 * Deserializes a response whose only field is a hash string.
 */
package com.galdavex.android.network.api.royal.response

import kotlinx.serialization.Serializable

@Serializable
data class SetPeerResponse(
    val hash: String
)
