/*
 * Holds the decoded invitee list and poke-related limits from the invitees response, mapping
 * snake_case JSON keys onto Kotlin property names.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.invitees.Invitee
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults: no invitees, poke-all allowed, zero boosts.
 */
@Serializable
data class GetInviteesResponseData(
    val invitees: List<Invitee>? = emptyList(),
    @SerialName("may_poke_all")
    val isPokeAllAvailable: Boolean = true,
    @SerialName("may_poke_all_text")
    val pokeAllAvailabilityText: String? = null,
    @SerialName("remaining_poke_boosts")
    val boostedPokesRemaining: Int = 0,
    @SerialName("poke_boost_percentage")
    val boostedPokesPercentage: Int = 0,
    @SerialName("poke_boost_every_days")
    val boostedPokesIncreaseEveryDays: Int = 0
)
