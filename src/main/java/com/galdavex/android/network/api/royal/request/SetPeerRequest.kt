/*
 * Serializable peer payload with address, port, credentials and nested device metadata, each
 * property serialized under its own name.
 */
package com.galdavex.android.network.api.royal.request

import kotlinx.serialization.Serializable

@Serializable
data class SetPeerRequest(
    val ip: String,
    val port: Long,
    val username: String,
    val password: String,
    val meta: SetPeerRequestMeta
)
