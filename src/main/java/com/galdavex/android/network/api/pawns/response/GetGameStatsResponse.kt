/*
 * Decodes a game's stats, mapping snake_case JSON keys onto camelCase properties.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.Game
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so kotlinx.serialization fails decoding when a key is missing.
 */
@Serializable
data class GetGameStatsResponse(
    val game: Game,
    @SerialName("is_paid")
    val isPaid: Boolean,
    @SerialName("invited_users_count")
    val invitedUsersCount: Int,
)
