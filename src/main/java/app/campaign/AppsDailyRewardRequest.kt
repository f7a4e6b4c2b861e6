/*
 * Serializable request body that pairs campaign task configs with optional user info.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppsDailyRewardRequest(
    val campaigns: List<TaskConfig>,
    val  userInfo: UserInfo2?
)
