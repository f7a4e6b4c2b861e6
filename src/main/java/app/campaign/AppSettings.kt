/*
 * Serializable app settings; each field has a default, so any key missing on decode keeps its
 * value.
 */
package app.campaign

import com.fentavio.appsprize.data.entity.RewardType
import kotlinx.serialization.Serializable

@Serializable
data class AppSettings(
    val allowedCampaigns: AllowedCampaigns = AllowedCampaigns(),
    val onBoardingEnabled: Boolean = true,
    val consentEnabled: Boolean = true,
    val roundType: RewardType = RewardType.Ceil
)
