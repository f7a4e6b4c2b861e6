/*
 * Unwraps the user-stats body, whose UserStats object sits under the required data key.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.user.UserStats
import kotlinx.serialization.Serializable

@Serializable
data class GetUserStatsResponse(
    val data: UserStats,
)
