/*
 * Request body of optional notification toggles, each field mapped by @SerialName to a snake_case
 * wire key.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each toggle is nullable and defaults to null, so a caller can build the request naming only the
 * toggles it sets.
 */
@Serializable
data class UpdateNotificationsRequest(
    @SerialName("mobile_push")
    val isPushGeneralEnabled: Boolean? = null,
    @SerialName("poke_push")
    val isPushPokeEnabled: Boolean? = null,
    @SerialName("marketing")
    val isMarketingEnabled: Boolean? = null,
    @SerialName("service")
    val isServiceEnabled: Boolean? = null,
)
