/*
 * Decodes a user deletion error body whose required "error" key holds a UserDeleteError.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.UserDeleteError
import kotlinx.serialization.Serializable

@Serializable
data class UserDeleteErrorResponse(
    val error: UserDeleteError,
)
