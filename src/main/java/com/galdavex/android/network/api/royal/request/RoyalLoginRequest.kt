/*
 * Serializes a username and password pair as a login request body.
 */
package com.galdavex.android.network.api.royal.request

import kotlinx.serialization.Serializable

@Serializable
data class RoyalLoginRequest(
    val username: String,
    val password: String
)
