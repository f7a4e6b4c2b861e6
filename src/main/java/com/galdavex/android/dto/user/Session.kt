/*
 * Access token plus an optional user, which is null when omitted.
 */
package com.galdavex.android.dto.user

import kotlinx.serialization.Serializable

@Serializable
data class Session(val accessToken: String, val user: User? = null)
