/*
 * Decodes a JSON error body whose error field is parsed into a VerifyEmailError value.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.VerifyEmailError
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyEmailErrorResponse(
    val error: VerifyEmailError
)
