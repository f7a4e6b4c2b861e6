/*
 * Decodes the JSON key money_amount into amount, which defaults to null when the key is absent.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutProfilingAnswersResponse(
    @SerialName("money_amount")
    val amount: Double? = null,
)
