/*
 * Pairs an email and a password into one serializable value, keyed by its property names.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String
)
