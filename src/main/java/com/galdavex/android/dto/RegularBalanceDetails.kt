/*
 * Optional balance breakdown by source; any field missing from serialized input decodes as null
 * rather than failing.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegularBalanceDetails(
    val shared: Double? = null,
    val surveys: Double? = null,
    val gifts: Double? = null,
    @SerialName("future_gifts") val futureGifts: Double? = null,
)
