/*
 * Wraps the country list under data, which has no default, so decoding fails without it.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.user.Country
import kotlinx.serialization.Serializable

@Serializable
data class GetCountriesResponse(
    val data: List<Country>,
)
