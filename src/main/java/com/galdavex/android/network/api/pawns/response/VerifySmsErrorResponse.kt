/*
 * Decodes a JSON error body whose error field is parsed into a VerifySmsError value.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.VerifySmsError
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifySmsErrorResponse(
    val error: VerifySmsError
)
