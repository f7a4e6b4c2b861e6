/*
 * Serializable campaign notification: id, campaignId and campaignType must be present when
 * decoding, while the other fields fall back to their defaults.
 */
package app.campaign

import com.fentavio.appsprize.data.entity.AppNotificationType
import com.fentavio.appsprize.data.entity.CampaignType
import kotlinx.serialization.Serializable

/**
 * Because read is declared in the body with an initializer, it stays false when the input omits
 * it.
 */
@Serializable
data class AppNotification(
    val id: Int,
    val campaignId: Int,
    val campaignType: CampaignType,
    val appName: String = "",
    val description: String = "",
    val iconUrl: String? = null,
    val timestamp: Long? = null,
    val notificationType: AppNotificationType? = null,
    val banner: AppBanner? = null
) {
    // Serialized, but not part of equals/hashCode/toString
    var read: Boolean = false
}
