/*
 * Models a JSON body whose "error" field decodes to an ApiError.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ResponseError(
    @SerialName("error") val error: ApiError
)
