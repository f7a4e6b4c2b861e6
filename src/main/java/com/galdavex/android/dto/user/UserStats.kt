/*
 * Serializable stats for one required period; an absent items field decodes as null.
 */
package com.galdavex.android.dto.user

import kotlinx.serialization.Serializable

@Serializable
data class UserStats(
    val period: UserStatsPeriod,
    val items: List<UserStatsItem>? = null,
)
