/*
 * Pairs an image PokeResponse with a text PokeResponse; both keys are required to decode.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
data class GetPokeInviteeResponse(
    val image: PokeResponse,
    val text: PokeResponse,
)
