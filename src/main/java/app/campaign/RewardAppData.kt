/*
 * Reads the JSON key "apps" into rewardAppIds; it is null when absent.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardAppData(
    @SerialName("apps")
    val rewardAppIds: List<String>? = null
)
