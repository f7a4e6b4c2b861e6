/*
 * Serializable login result holding a nullable User and the isUserCreated flag.
 */
package com.galdavex.android.dto

import com.galdavex.android.dto.user.User
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val user: User?,
    val isUserCreated: Boolean,
)
