/*
 * Wraps a qualification validation error decoded from the JSON key "error"; decoding fails if that
 * key is missing.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.QualificationValidationError
import kotlinx.serialization.Serializable

@Serializable
data class QualificationValidationErrorResponse(
    val error: QualificationValidationError
)
