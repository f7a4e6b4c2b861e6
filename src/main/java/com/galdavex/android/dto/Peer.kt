/*
 * Serializable peer identified only by a required hash string.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class Peer(
    val hash: String
)
