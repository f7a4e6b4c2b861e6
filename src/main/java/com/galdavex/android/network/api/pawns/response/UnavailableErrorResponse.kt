/*
 * Wraps an UnavailableError decoded from the error key of a JSON body.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.UnavailableError
import kotlinx.serialization.Serializable

@Serializable
data class UnavailableErrorResponse(
    val error: UnavailableError
)
