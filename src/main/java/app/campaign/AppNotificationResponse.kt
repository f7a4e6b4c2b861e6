/*
 * Maps a serialized inbox response into the UI model. toInboxData turns each AppNotification into
 * a NotificationItem inside one InboxItem. It translates campaign types to item kinds and
 * notification types to badges, converts timestamps from seconds to milliseconds, and keeps a
 * banner only when all four of its source fields are present.
 */
package app.campaign

import app.notifications.model.BannerItem
import app.notifications.model.InboxItem
import app.notifications.model.NotificationItem
import com.fentavio.appsprize.data.entity.AppNotificationType
import com.fentavio.appsprize.data.entity.ui.InboxItemBadge
import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import kotlinx.serialization.Serializable
import java.util.concurrent.TimeUnit

@Serializable
data class AppNotificationResponse(
    val inboxData: List<AppNotification>? = null
) {
    internal fun toInboxData(): InboxItem {
        // A null inboxData passes null to InboxItem rather than an empty list.
        return InboxItem(
            inboxData?.map { data ->
                NotificationItem(
                    id = data.notificationId,
                    campaignId = data.campaignId,
                    campaignType = when (data.campaignType) {
                        // The when has no else, so it must cover every CampaignType; adding a type
                        // requires a new branch here.
                        CampaignType.Task -> InboxItemKind.Task
                        CampaignType.Time -> InboxItemKind.Time
                    },
                    appName = data.appName,
                    description = data.description,
                    iconUrl = data.iconUrl ?: "",
                    timestamp = data.timestamp?.let {
                        // Timestamps arrive in seconds, so 1700 becomes 1,700,000 ms; a missing
                        // timestamp falls back to the current clock time at mapping.
                        TimeUnit.SECONDS.toMillis(it.toLong())
                    } ?: System.currentTimeMillis(),
                    notificationType = data.notificationType?.let { type ->
                        when (type) {
                            // A null notificationType falls to the Default badge through the elvis
                            // below.
                            AppNotificationType.Default -> InboxItemBadge.Default
                            AppNotificationType.SecondChance -> InboxItemBadge.SecondChance
                        }
                    } ?: InboxItemBadge.Default,
                    hasRead = data.read,
                    banner = data.banner?.let { banner ->
                        if (banner.title == null || banner.description == null || banner.ctaText == null || banner.bannerImageUrl == null)
                            // A banner that lacks any of title, description, CTA text or image URL
                            // is dropped entirely rather than partly filled.
                            null
                        else
                            BannerItem(
                                title = banner.title,
                                description = banner.description,
                                ctaUrl = banner.ctaText,
                                imageUrl = banner.bannerImageUrl
                            )
                    }
                )
            }
        )
    }
}
