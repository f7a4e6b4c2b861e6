package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * "data" has no default, so a body without it fails to decode.
 */
@Serializable
internal data class GetAchievementsResponse(
    // Entries stay untyped until Achievement builds (its AchievementLevel reads through
    // parcel.DtoParcelCreator, which is not built yet).
    val data: List<@Contextual Any>,
)
