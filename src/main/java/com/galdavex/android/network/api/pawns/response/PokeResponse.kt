/*
 * Decodes a reply that holds an integer id and a string value, both required.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
data class PokeResponse(
    val id: Int,
    val value: String,
)
