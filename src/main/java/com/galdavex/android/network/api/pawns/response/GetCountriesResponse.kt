package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

/**
 * Data has no default, so a body lacking the key fails to decode.
 */
@Serializable
data class GetCountriesResponse(
    val data: List<Country>,
)
