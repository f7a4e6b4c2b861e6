/*
 * Serializable payload pairing campaign IDs with optional user information.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppsTaskRewardData(
    val campaignIds: List<String>,
    val userInfo: UserInfo2?
)
