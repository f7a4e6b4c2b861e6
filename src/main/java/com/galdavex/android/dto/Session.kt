/*
 * Pairs an access token with an optional user that defaults to null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class Session(
    val accessToken: String,
    val user: User? = null
)
