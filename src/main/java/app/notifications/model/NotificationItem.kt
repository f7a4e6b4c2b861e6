/*
 * Holds one inbox notification, tying it to a campaign by id and type, with its read state and
 * optional banner. The two labels are built from the item by providers only when first needed.
 */
package app.notifications.model

import com.fentavio.appsprize.data.entity.ui.DeadlineLabelProvider
import com.fentavio.appsprize.data.entity.ui.InboxItemBadge
import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import com.fentavio.appsprize.data.entity.ui.RemainingTimeProvider

data class NotificationItem(
    val id: Int,
    val campaignId: Int,
    val campaignType: InboxItemKind,
    val appName: String,
    val description: String,
    val iconUrl: String?,
    val timestamp: Long,
    val notificationType: InboxItemBadge,
    val hasRead: Boolean,
    val banner: BannerItem?
) {
    /**
     * These are Lazy objects, not delegated properties, so callers must read .value.
     */
    val titleLabel = lazy { RemainingTimeProvider()(this) }
    val timeLabel = lazy { DeadlineLabelProvider()(this) }
}
