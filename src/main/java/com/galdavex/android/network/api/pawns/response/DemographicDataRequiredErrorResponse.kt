/*
 * Wraps a DemographicDataRequiredError under an "error" key so kotlinx.serialization can decode
 * that JSON body.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.DemographicDataRequiredError
import kotlinx.serialization.Serializable

@Serializable
internal data class DemographicDataRequiredErrorResponse(
    val error: DemographicDataRequiredError
)
